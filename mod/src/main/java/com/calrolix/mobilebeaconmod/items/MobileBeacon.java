/*
 * Implements a held item whose effects scale with the player's experience level. Each inventory
 * tick copies that level into the stack's "level" tag, reapplies timed potion buffs from fixed
 * level thresholds and, at high levels, turns on two extra behaviours: returning the player to a
 * saved spot in End-category biomes and clearing field_70143_R. Using the item fires whichever of
 * seven abilities the "ability" tag selects and charges the configured cost. Using it while
 * sneaking cycles that tag through abilities 0 to 5 instead. The tooltip reads the same two tags
 * and shows each buff either greyed as a preview of its unlock level or green while active.
 */
package com.calrolix.mobilebeaconmod.items;

import com.calrolix.mobilebeaconmod.items.ItemEffects.TeleportEffect;
import com.calrolix.mobilebeaconmod.items.ItemEffects.ThrowEffect;
import com.calrolix.mobilebeaconmod.items.ItemEffects.ThrowLightEffect;
import com.calrolix.mobilebeaconmod.util.ConfigurationHandler;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.items.ItemHandlerHelper;

public class MobileBeacon extends Item {

    /**
     * Countdown per stack instance, shared by every stack of this item because items are
     * singletons. Weak keys let an entry disappear once nothing else holds its stack.
     */
    private final Map<ItemStack, Integer> rebuffTimers = new WeakHashMap<>();
    /**
     * These costs are static finals, so each is read from the configuration once, when the class
     * initialises. Later config changes do not reach this class until it is loaded again.
     */
    private static final int getTeleportCost = ConfigurationHandler.ITEMS.enderThrowCost.get();
    private static final int getLightCost = ConfigurationHandler.ITEMS.lightThrowCost.get();
    private static final int getBombCost = ConfigurationHandler.ITEMS.explosiveThrowCost.get();
    private static final int getHealCost = ConfigurationHandler.ITEMS.healCost.get();
    private static final int getRepairCost = ConfigurationHandler.ITEMS.offHandRepairCost.get();
    private static final int getPoisonCost = ConfigurationHandler.ITEMS.poisonThrowCost.get();
    private static final boolean enableEnchants = false;
    private final Random random = new Random();

    /**
     * Registers the item in the creative tab held by the mod's main class.
     */
    public MobileBeacon() {
        super(new Properties().func_200916_a(com.calrolix.mobilebeaconmod.MobileBeacon.TAB));
    }

    /**
     * Called on every inventory tick with the player's current level, so the stored value follows
     * the holder rather than staying fixed.
     */
    public void setLevel(ItemStack stack, int level) {
        CompoundNBT nbt = stack.func_196082_o();
        nbt.func_74768_a("level", level);
    }

    /**
     * If the tag has no "level" yet, it is seeded with the player's current level before being
     * read. Inside the inventory tick, setLevel always runs first, so this returns the freshly
     * written value there.
     */
    public int getLevel(ItemStack stack, PlayerEntity player) {
        CompoundNBT nbt = stack.func_196082_o();
        if (nbt.func_74764_b("level")) {
            nbt.func_74762_e("level");
        } else {
            nbt.func_74768_a("level", player.field_71068_ca);
        }

        return nbt.func_74762_e("level");
    }

    public void setAbility(ItemStack stack, int ability) {
        CompoundNBT nbt = stack.func_196082_o();
        nbt.func_74768_a("ability", ability);
    }

    /**
     * A stack with no "ability" tag is given 0, which use() treats as Ender Throw and the tooltip
     * labels the same way.
     */
    public int getAbility(ItemStack stack) {
        CompoundNBT nbt = stack.func_196082_o();
        if (nbt.func_74764_b("ability")) {
            nbt.func_74762_e("ability");
        } else {
            nbt.func_74768_a("ability", 0);
        }

        return nbt.func_74762_e("ability");
    }

    /**
     * Records the player's exact position as the return point. The inventory tick calls this each
     * time the player stands on one of two qualifying block types in an End-category biome, so the
     * point keeps moving as they walk.
     */
    public void setVoidStep(ItemStack stack, PlayerEntity player) {
        CompoundNBT nbt = stack.func_196082_o();
        nbt.func_74780_a("posX", player.func_226277_ct_());
        nbt.func_74780_a("posY", player.func_226278_cu_());
        nbt.func_74780_a("posZ", player.func_226281_cx_());
    }

    /**
     * Sends the player back to the saved point when all three coordinates exist. If any is
     * missing, it only writes a default point, and the next fall below the threshold uses that
     * point.
     */
    public void voidStep(ItemStack stack, PlayerEntity player) {
        CompoundNBT nbt = stack.func_196082_o();
        if (nbt.func_74764_b("posX") && nbt.func_74764_b("posY") && nbt.func_74764_b("posZ")) {

            if (player.func_184218_aH()) {
                player.func_184210_p();
            }
            // Lands the player one block above the recorded feet position. It then zeroes
            // field_70143_R, the same value Soft Fall clears each tick.
            player.func_70634_a(nbt.func_74769_h("posX"), nbt.func_74769_h("posY") + 1, nbt.func_74769_h("posZ"));
            player.field_70143_R = 0.0F;
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
        } else {
            // Default return point of (0, 70, 0). It is not used until the next call, because this
            // branch does not teleport.
            nbt.func_74780_a("posX", 0.0D);
            nbt.func_74780_a("posY", 70.0D);
            nbt.func_74780_a("posZ", 0.0D);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        CompoundNBT nbt = stack.func_196082_o();
        tooltip.add(new StringTextComponent("\u00a72Grants Benefits Based"));
        tooltip.add(new StringTextComponent("\u00a72on Player Experience"));

        // At level 0 only a hint that abilities unlock at level 1 is shown. From level 1 the
        // current ability, its cost and the sneak-to-toggle hint appear instead.
        if (nbt.func_74762_e("level") == 0) {
            tooltip.add(new StringTextComponent("\u00A77On Use Abilities (Level 1)"));
        } else if (nbt.func_74762_e("level") > 0) {
            if (nbt.func_74762_e("ability") == 0) {
                tooltip.add(new StringTextComponent("\u00A7dUSE: Ender Throw"));
                tooltip.add(new StringTextComponent("\u00A7dEXP COST: " + getTeleportCost));
            }
            if (nbt.func_74762_e("ability") == 1) {
                tooltip.add(new StringTextComponent("\u00A7dUSE: Light Throw"));
                tooltip.add(new StringTextComponent("\u00A7dEXP COST: " + getLightCost));
            }
            if (nbt.func_74762_e("ability") == 2) {
                tooltip.add(new StringTextComponent("\u00A7dUSE: Explosive Throw"));
                tooltip.add(new StringTextComponent("\u00A7dEXP COST: " + getBombCost));
            }
            if (nbt.func_74762_e("ability") == 3) {
                tooltip.add(new StringTextComponent("\u00A7dUSE: Self Heal"));
                tooltip.add(new StringTextComponent("\u00A7dEXP COST: " + getHealCost));
            }
            if (nbt.func_74762_e("ability") == 4) {
                tooltip.add(new StringTextComponent("\u00A7dUSE: Off Hand Repairs"));
                tooltip.add(new StringTextComponent("\u00A7dEXP COST: " + getRepairCost));
            }
            if (nbt.func_74762_e("ability") == 5) {
                tooltip.add(new StringTextComponent("\u00A7dUSE: Poisonous Throw"));
                tooltip.add(new StringTextComponent("\u00A7dEXP COST: " + getPoisonCost));
            }
            // Ability 6 cannot be reached by the sneak toggle below, which cycles only 0 to 5. The
            // tooltip still handles it if the tag holds 6.
            if (nbt.func_74762_e("ability") == 6) {
                tooltip.add(new StringTextComponent("§dUSE: Enchant Off Hand"));
                tooltip.add(new StringTextComponent("§dLEVEL COST: 3"));
                tooltip.add(new StringTextComponent("§dEnchants Gained Depend on your Current Level."));
                tooltip.add(new StringTextComponent("§dMax Level 30"));
            }
            tooltip.add(new StringTextComponent("\u00A77CROUCH + USE: TOGGLE"));
        }
        if (nbt.func_74762_e("level") > 1 && nbt.func_74762_e("level") < 5) {
            tooltip.add(new StringTextComponent("\u00A77Speed I (Level 5)"));
        } else if (nbt.func_74762_e("level") >= 5 && nbt.func_74762_e("level") < 32) {
            tooltip.add(new StringTextComponent("\u00A7aSpeed I"));
        }

        if (nbt.func_74762_e("level") > 4 && nbt.func_74762_e("level") < 10) {
            tooltip.add(new StringTextComponent("\u00A77Haste I (Level 10)"));
        } else if (nbt.func_74762_e("level") >= 10 && nbt.func_74762_e("level") < 35) {
            tooltip.add(new StringTextComponent("\u00A7aHaste I"));
        }

        if (nbt.func_74762_e("level") > 9 && nbt.func_74762_e("level") < 12) {
            tooltip.add(new StringTextComponent("\u00A77Resistance I (Level 12)"));
        } else if (nbt.func_74762_e("level") >= 12 && nbt.func_74762_e("level") < 37) {
            tooltip.add(new StringTextComponent("\u00A7aResistance I"));
        }

        if (nbt.func_74762_e("level") > 11 && nbt.func_74762_e("level") < 17) {
            tooltip.add(new StringTextComponent("\u00A77Jump Boost I (Level 17)"));
        } else if (nbt.func_74762_e("level") >= 17 && nbt.func_74762_e("level") < 42) {
            tooltip.add(new StringTextComponent("\u00A7aJump Boost I"));
        }

        if (nbt.func_74762_e("level") > 16 && nbt.func_74762_e("level") < 21) {
            tooltip.add(new StringTextComponent("\u00A77Strength I (Level 21)"));
        } else if (nbt.func_74762_e("level") >= 21 && nbt.func_74762_e("level") < 45) {
            tooltip.add(new StringTextComponent("\u00A7aStrength I"));
        }

        if (nbt.func_74762_e("level") > 20 && nbt.func_74762_e("level") < 25) {
            tooltip.add(new StringTextComponent("\u00A77Water Breathing (Level 25)"));
        } else if (nbt.func_74762_e("level") >= 25 && nbt.func_74762_e("level") < 47) {
            tooltip.add(new StringTextComponent("\u00A7aWater Breathing"));
        }

        if (nbt.func_74762_e("level") > 24 && nbt.func_74762_e("level") < 30) {
            tooltip.add(new StringTextComponent("\u00A77Fire Immunity (Level 30)"));
        } else if (nbt.func_74762_e("level") >= 30) {
            tooltip.add(new StringTextComponent("\u00A7aFire Immunity"));
        }

        if (nbt.func_74762_e("level") > 29 && nbt.func_74762_e("level") < 32) {
            tooltip.add(new StringTextComponent("\u00A77Speed II (Level 32)"));
        } else if (nbt.func_74762_e("level") >= 32) {
            tooltip.add(new StringTextComponent("\u00A7aSpeed II"));
        }

        if (nbt.func_74762_e("level") > 31 && nbt.func_74762_e("level") < 35) {
            tooltip.add(new StringTextComponent("\u00A77Haste II (Level 35)"));
        } else if (nbt.func_74762_e("level") >= 35) {
            tooltip.add(new StringTextComponent("\u00A7aHaste II"));
        }

        if (nbt.func_74762_e("level") > 34 && nbt.func_74762_e("level") < 37) {
            tooltip.add(new StringTextComponent("\u00A77Resistance II (Level 37)"));
        } else if (nbt.func_74762_e("level") >= 37) {
            tooltip.add(new StringTextComponent("\u00A7aResistance II"));
        }

        if (nbt.func_74762_e("level") > 36 && nbt.func_74762_e("level") < 42) {
            tooltip.add(new StringTextComponent("\u00A77Jump Boost II (Level 42)"));
        } else if (nbt.func_74762_e("level") >= 42) {
            tooltip.add(new StringTextComponent("\u00A7aJump Boost II"));
        }

        if (nbt.func_74762_e("level") > 41 && nbt.func_74762_e("level") < 45) {
            tooltip.add(new StringTextComponent("\u00A77Strength II (Level 45)"));
        } else if (nbt.func_74762_e("level") >= 45) {
            tooltip.add(new StringTextComponent("\u00A7aStrength II"));
        }

        if (nbt.func_74762_e("level") > 44 && nbt.func_74762_e("level") < 47) {
            tooltip.add(new StringTextComponent("\u00A77Conduit Power (Level 47)"));
        } else if (nbt.func_74762_e("level") >= 47) {
            tooltip.add(new StringTextComponent("\u00A7aConduit Power"));
        }

        if (nbt.func_74762_e("level") > 46 && nbt.func_74762_e("level") < 50) {
            tooltip.add(new StringTextComponent("\u00A77Void Step (Level 50)"));
        } else if (nbt.func_74762_e("level") >= 50) {
            tooltip.add(new StringTextComponent("\u00A7aVoid Step"));
        }

        if (nbt.func_74762_e("level") > 49 && nbt.func_74762_e("level") < 52) {
            tooltip.add(new StringTextComponent("\u00A77Soft Fall (Level 52)"));
        } else if (nbt.func_74762_e("level") >= 52) {
            tooltip.add(new StringTextComponent("\u00A7aSoft Fall"));
        }

        if (nbt.func_74762_e("level") > 51 && nbt.func_74762_e("level") < 55) {
            tooltip.add(new StringTextComponent("\u00A77Night Vision (Level 55)"));
        } else if (nbt.func_74762_e("level") >= 55) {
            tooltip.add(new StringTextComponent("\u00A7aNight Vision"));
        }

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        CompoundNBT nbt = stack.func_196082_o();
        PlayerEntity playerIn;
        if (!entityIn.field_70170_p.field_72995_K) {
            if (entityIn instanceof PlayerEntity) {
                playerIn = (PlayerEntity)entityIn;

                // Keeps the stack's level tied to the holder's live level. This write comes before
                // the buff checks so they all see the same number.
                setLevel(stack, playerIn.field_71068_ca);
                // Buffs last 300 ticks and are reapplied every 20 ticks, so they never lapse while
                // the item sits in the inventory. They run out up to 300 ticks after it leaves.
                // Each stack keeps its own counter.
                int rebuffTimer = rebuffTimers.getOrDefault(stack, 20);
                // Starting from the default of 20, the value reaches 0 on the twentieth tick. So
                // the first buffs land about one second after the stack is first seen, not
                // immediately.
                if (rebuffTimer <= 0) {
                    int buffTime = 300;
                    // Each range here matches a green window in the tooltip. Tier-I effects stop
                    // one level before the same effect is reapplied at amplifier 1 in the checks
                    // further down.
                    if (getLevel(stack, playerIn) >= 5 && getLevel(stack, playerIn) < 32) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76424_c, buffTime, 0));
                    }
                    if (getLevel(stack, playerIn) >= 10 && getLevel(stack, playerIn) < 35) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76422_e, buffTime, 0));
                    }
                    if (getLevel(stack, playerIn) >= 12 && getLevel(stack, playerIn) < 37) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76429_m, buffTime, 0));
                    }
                    if (getLevel(stack, playerIn) >= 17 && getLevel(stack, playerIn) < 42) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76430_j, buffTime, 0));
                    }
                    if (getLevel(stack, playerIn) >= 21 && getLevel(stack, playerIn) < 45) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76420_g, buffTime, 0));
                    }
                    if (getLevel(stack, playerIn) >= 25 && getLevel(stack, playerIn) < 47) {
                        // This and the next effect are applied at amplifier 1 from their first
                        // unlock, unlike the other tier-I effects, which use 0.
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76427_o, buffTime, 1));
                    }
                    if (getLevel(stack, playerIn) >= 30) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76426_n, buffTime, 1));
                        entityIn.func_230279_az_();
                    }
                    if (getLevel(stack, playerIn) >= 32) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76424_c, buffTime, 1));
                    }
                    if (getLevel(stack, playerIn) >= 35) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76422_e, buffTime, 1));
                    }
                    if (getLevel(stack, playerIn) >= 37) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76429_m, buffTime, 1));
                    }
                    if (getLevel(stack, playerIn) >= 42) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76430_j, buffTime, 1));
                    }
                    if (getLevel(stack, playerIn) >= 45) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76420_g, buffTime, 1));
                    }
                    if (getLevel(stack, playerIn) >= 47) {
                        playerIn.func_195064_c(new EffectInstance(Effects.field_205136_C, buffTime, 1));
                    }
                    // On the first rebuff the key is only created as false, whatever the level.
                    // From the next rebuff on, it tracks level ≥ 50. Soft Fall below works the
                    // same way with level 52, so both unlock one rebuff after the threshold is
                    // reached.
                    if (nbt.func_74764_b("hasVoidStep")) {
                        nbt.func_74757_a("hasVoidStep", getLevel(stack, playerIn) >= 50);
                    } else {
                        nbt.func_74757_a("hasVoidStep", false);
                    }
                    if (nbt.func_74764_b("hasSafeFall")) {
                        nbt.func_74757_a("hasSafeFall", getLevel(stack, playerIn) >= 52);
                    } else {
                        nbt.func_74757_a("hasSafeFall", false);
                    }
                    if (getLevel(stack, playerIn) >= 55) {
                        // Unlike the 300-tick buffs, this one is given 1000 ticks.
                        playerIn.func_195064_c(new EffectInstance(Effects.field_76439_r, 1000, 1));
                    }

                    // Reset so the decrement below leaves 19, giving another 20 ticks before the
                    // next rebuff.
                    rebuffTimer = 20;
                }

                rebuffTimer--;
                rebuffTimers.put(stack, rebuffTimer);

                // Runs every tick, not only on rebuffs, so the return point stays current and a
                // fall is caught on the tick it crosses the limit.
                if (nbt.func_74767_n("hasVoidStep")) {
                    if (worldIn.func_226691_t_(playerIn.func_233580_cy_()).func_201856_r() == Biome.Category.THEEND){
                        BlockState blockIn = worldIn.func_180495_p(entityIn.func_233580_cy_().func_177977_b());
                        // Block states are compared by reference against each block's default
                        // state, so a variant state of those blocks would not match.
                        if (blockIn == Blocks.field_150377_bs.func_176223_P()) {
                            setVoidStep(stack, playerIn);
                        } else if (blockIn == Blocks.field_150343_Z.func_176223_P()) {
                            setVoidStep(stack, playerIn);
                        }

                        // Falling below Y = -5 in an End-category biome triggers the return. This
                        // is checked after the position update, so standing on a qualifying block
                        // never causes an immediate return.
                        if (entityIn.func_226278_cu_() < -5.0D) {
                            voidStep(stack, playerIn);
                        }
                    }

                }
                if (nbt.func_74767_n("hasSafeFall")) {
                    // Cleared every tick while Soft Fall is on, so that value cannot build up
                    // while the stack is in the inventory.
                    entityIn.field_70143_R = 0.0F;
                }
            }

            super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
        }

        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    /**
     * Sneak state splits each use two ways. Not sneaking fires the selected ability, and sneaking
     * only advances the selection. So one call can never both switch and fire, and since no branch
     * changes the ability tag before the cycle, at most one ability runs.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (!worldIn.field_72995_K) {
            // Abilities 0 to 5 only check that the player has at least one level, not that they
            // can cover the configured cost.
            if (getAbility(itemstack) == 0 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1) {
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.random.nextFloat() * 0.4F + 0.8F));
                // Puts this item on a 20-tick cooldown. Light Throw below skips this step, so it
                // can be repeated without waiting.
                playerIn.func_184811_cZ().func_185145_a(this, 20);
                TeleportEffect teleportEffectEntity = new TeleportEffect(worldIn, playerIn);
                teleportEffectEntity.func_213884_b(itemstack);
                teleportEffectEntity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
                worldIn.func_217376_c(teleportEffectEntity);
                // Besides the experience cost, each throw damages the beacon itself: 3 here, 1 for
                // light, 10 for explosive and poison throws. Heal, repair and enchant do not
                // damage it.
                itemstack.func_96631_a(3, new Random(), null);
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    playerIn.func_195068_e(-getTeleportCost);
                }
            }
            if (getAbility(itemstack) == 1 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1) {
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187616_bj, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.random.nextFloat() * 0.4F + 0.8F));
                ThrowLightEffect thrownentity = new ThrowLightEffect(worldIn, playerIn);
                thrownentity.func_213884_b(itemstack);
                thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
                worldIn.func_217376_c(thrownentity);
                itemstack.func_96631_a(1, new Random(), null);
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    playerIn.func_195068_e(-getLightCost);
                }
            }
            if (getAbility(itemstack) == 2 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1) {
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187616_bj, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.random.nextFloat() * 0.4F + 0.8F));
                playerIn.func_184811_cZ().func_185145_a(this, 20);
                // Same projectile class as the poison throw, with different flags and a strength
                // of 3f. The boolean flags are read by ThrowEffect, so their meaning depends on
                // that class.
                ThrowEffect thrownentity = new ThrowEffect(worldIn, playerIn, 0, false, true, false, true, false, 3f);
                thrownentity.func_213884_b(itemstack);
                thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
                worldIn.func_217376_c(thrownentity);
                itemstack.func_96631_a(10, new Random(), null);
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    playerIn.func_195068_e(-getBombCost);
                }
            }
            // Heal only fires while health is below the maximum, which avoids charging a player
            // who is already full.
            if (getAbility(itemstack) == 3 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1 && playerIn.func_110143_aJ() < playerIn.func_110138_aP()) {
                playerIn.func_184811_cZ().func_185145_a(this, 20);
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187825_fO, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.random.nextFloat() * 0.4F + 0.8F));
                // Adds a flat 4.0 health. Any cap at the maximum is left to the setter.
                playerIn.func_70606_j(playerIn.func_110143_aJ() + 4.0F);
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    playerIn.func_195068_e(-getHealCost);
                }
            }
            // The off-hand item must be damaged (damage > 0) and not yet at its damage limit. An
            // empty off-hand or an undamaged tool does not fire, and no cost is taken.
            if (getAbility(itemstack) == 4 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1 && playerIn.func_184592_cb().func_77952_i() > 0 && playerIn.func_184592_cb().func_77952_i() < playerIn.func_184592_cb().func_77958_k()) {
                playerIn.func_184811_cZ().func_185145_a(this, 20);
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187686_e, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.random.nextFloat() * 0.4F + 0.8F));
                // Restores 20% of maximum durability, truncated to an int. For example, a tool
                // with max 250 and damage 120 goes to 120 − 50 = 70.
                float durabilityRepair = playerIn.func_184592_cb().func_77958_k() * 0.2F;
                playerIn.func_184592_cb().func_196085_b(playerIn.func_184592_cb().func_77952_i() - (int)durabilityRepair);
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    playerIn.func_195068_e(-getRepairCost);
                }
            }
            if (getAbility(itemstack) == 5 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1) {
                worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187827_fP, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.random.nextFloat() * 0.4F + 0.8F));
                playerIn.func_184811_cZ().func_185145_a(this, 20);
                ThrowEffect thrownentity = new ThrowEffect(worldIn, playerIn, 0, true, false, false, false, false, 0f);
                thrownentity.func_213884_b(itemstack);
                thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
                worldIn.func_217376_c(thrownentity);
                itemstack.func_96631_a(10, new Random(), null);
                if (!playerIn.field_71075_bZ.field_75098_d) {
                    playerIn.func_195068_e(-getPoisonCost);
                }

            }
            // This branch checks for 3 levels itself, so a player with fewer than 3 gets a chat
            // message instead of a silent no-op.
            if (getAbility(itemstack) == 6 && !playerIn.func_213453_ef()) {
                if (playerIn.field_71068_ca >= 3) {
                    ItemStack stack = playerIn.func_184592_cb();
                    // The result is built from a new stack of the same item, so the original
                    // stack's damage and other tags do not carry over to the enchanted one.
                    ItemStack enchantedCopy = new ItemStack(stack.func_77973_b(), 1);
                    // The sound and cooldown run before the eligibility check, so using this on an
                    // empty or unsuitable off-hand still plays the sound and starts the cooldown,
                    // with no other effect.
                    worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_190021_aL, SoundCategory.NEUTRAL, 0.5F, 0.4F / (this.random.nextFloat() * 0.4F + 0.8F));
                    playerIn.func_184811_cZ().func_185145_a(this, 20);
                    // Only unenchanted tools, swords and armour qualify. Enchanting uses the
                    // player's current level as the enchanting level.
                    if (!stack.func_77948_v() && (stack.func_77973_b() instanceof ToolItem || stack.func_77973_b() instanceof SwordItem || stack.func_77973_b() instanceof ArmorItem)) {
                        EnchantmentHelper.func_77504_a(random, enchantedCopy, playerIn.field_71068_ca, true);
                        // Shrinks the off-hand stack by one and then hands the enchanted copy to
                        // the player. The copy may go to any free slot rather than back into the
                        // off hand.
                        stack.func_190918_g(1);
                        ItemHandlerHelper.giveItemToPlayer(playerIn, enchantedCopy,1);
                        if (!playerIn.field_71075_bZ.field_75098_d) {
                            // This charges levels, not points, matching the "LEVEL COST: 3"
                            // tooltip line, while the other abilities subtract experience points.
                            playerIn.func_82242_a(-3);
                        }
                    }
                } else {
                    String msg = TextFormatting.YELLOW + "Mobile Beacon: You need at least 3 levels to use this ability";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                }
            }
            // getLevel seeds the tag from the player if needed, so a level-0 player cannot switch
            // ability.
            if (getLevel(itemstack, playerIn) > 0) {
                // Cycle order is 0→1→2→3→4→5→0. Ability 6 also returns to 0, so once left it
                // cannot be reselected through this toggle.
                if (getAbility(itemstack) == 0 && playerIn.func_213453_ef()) {
                    setAbility(itemstack, 1);
                    String msg = TextFormatting.YELLOW + "Mobile Beacon: Light Throw Active";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                } else if (getAbility(itemstack) == 1 && playerIn.func_213453_ef()) {
                    setAbility(itemstack, 2);
                    String msg = TextFormatting.RED + "Mobile Beacon: Explosive Throw Active";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                } else if (getAbility(itemstack) == 2 && playerIn.func_213453_ef()) {
                    setAbility(itemstack, 3);
                    String msg = TextFormatting.GREEN + "Mobile Beacon: Self Heal Active";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                } else if (getAbility(itemstack) == 3 && playerIn.func_213453_ef()) {
                    setAbility(itemstack, 4);
                    String msg = TextFormatting.BLUE + "Mobile Beacon: Off Hand Repairs Active";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                } else if (getAbility(itemstack) == 4 && playerIn.func_213453_ef()) {
                    setAbility(itemstack, 5);
                    String msg = TextFormatting.LIGHT_PURPLE + "Mobile Beacon: Poisonous Throw Active";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                } else if (getAbility(itemstack) == 5 && playerIn.func_213453_ef()) {
                    setAbility(itemstack, 0);
                    String msg = TextFormatting.AQUA + "Mobile Beacon: Ender Throw Active";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                } else if (getAbility(itemstack) == 6 && playerIn.func_213453_ef()) {
                    setAbility(itemstack, 0);
                    String msg = TextFormatting.AQUA + "Mobile Beacon: Ender Throw Active";
                    playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
                }
            }
        }
        // Counts an item use in the player's statistics on both sides, including sneak toggles and
        // uses that did nothing.
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }
}
