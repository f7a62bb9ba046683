/*
 * Makes an item that grants the holder status effects, fall protection and a switchable on-use
 * ability, all tied to the player's experience level. On each server call of the per-tick handler,
 * the player's level is copied into the stack's tag and level-gated effects are re-applied every
 * 100 ticks. The same handler also sets the Void Step and Soft Fall flags, records void-return
 * anchors and pays out pending gamble items. The use handler reads `ability` and `level` back from
 * that tag: a use without crouching fires the selected ability and charges its cost, and a
 * crouching use moves the index through 0 to 6 and back to 0. The tooltip applies the same level
 * thresholds to the tag, and two per-instance maps carry the refresh countdowns and gamble payouts
 * between use and tick.
 */
package com.calrolix.mobilebeaconmod.items;

import com.calrolix.mobilebeaconmod.items.ItemEffects.Gamble;
import com.calrolix.mobilebeaconmod.items.ItemEffects.TeleportEffect;
import com.calrolix.mobilebeaconmod.items.ItemEffects.ThrowEffect;
import com.calrolix.mobilebeaconmod.items.ItemEffects.ThrowLightEffect;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

/**
 * Only the pending refresh countdowns and gamble payouts live in memory on the item instance;
 * anything shown to players or meant to follow the stack is written to its tag.
 */
public class MobileBeacon extends Item {
	
	/**
	 * Duration in ticks for each refreshed effect except the level-55 one, which is given 1000
	 * instead.
	 */
	private int buffTime = 300;
	
	/**
	 * Per-stack countdown to the next effect refresh, keyed by the stack object; a stack with no
	 * entry is treated as 100.
	 */
	private final Map<ItemStack, Integer> rebuffTimers = new WeakHashMap<>();
	
	/**
	 * Costs printed in the tooltip and charged on use. Only the gamble cost is labelled in levels,
	 * and it also serves as that ability's minimum level.
	 */
	private static int getTeleportCost = 5;
	private static int getLightCost = 1;
	private static int getBombCost = 20;
	private static int getHealCost = 10;
	private static int getRepairCost = 10;
	private static int getPoisonCost = 15;
	private static int getGambleCost = 5;
	
	// Remaining gamble items to hand out for each stack, one per tick; -1 means none pending
	private final Map<ItemStack, Integer> gambleRolls = new WeakHashMap<>();
	
	/**
	 * Shared by the sound-pitch formula and the gamble roll.
	 */
	private Random random = new Random();

	/**
	 * Builds the item's properties with the TAB value from the mod's main class.
	 */
	public MobileBeacon() {
		super(new Item.Properties().func_200916_a(com.calrolix.mobilebeaconmod.MobileBeacon.TAB));
	}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
			// The level and the ability come from the stack's tag, which the server writes and the
			// client receives.
			int level = stack.func_196082_o().func_74762_e("level");
			int abilityType = stack.func_196082_o().func_74762_e("ability");
			tooltip.add(new StringTextComponent("§2Grants Benefits Based"));
			tooltip.add(new StringTextComponent("§2on Player Experience"));
			// Level 0 only shows that abilities unlock at level 1. Any positive level lists the
			// selected ability and its cost. An ability value outside 0 to 6 lists no ability but
			// still shows the toggle hint.
			if(level == 0) {
				tooltip.add(new StringTextComponent("§7On Use Abilities (Level 1)"));
			} else if(level > 0) {
				if(abilityType == 0) {
					tooltip.add(new StringTextComponent("§dUSE: Ender Throw"));
					tooltip.add(new StringTextComponent("§dEXP COST: " + getTeleportCost));
					
				}
				if(abilityType == 1) {
					tooltip.add(new StringTextComponent("§dUSE: Light Throw"));
					tooltip.add(new StringTextComponent("§dEXP COST: " + getLightCost));
				}
				if(abilityType == 2) {
					tooltip.add(new StringTextComponent("§dUSE: Explosive Throw"));
					tooltip.add(new StringTextComponent("§dEXP COST: " + getBombCost));
				}
				if(abilityType == 3) {
					tooltip.add(new StringTextComponent("§dUSE: Self Heal"));
					tooltip.add(new StringTextComponent("§dEXP COST: " + getHealCost));
				}
				if(abilityType == 4) {
					tooltip.add(new StringTextComponent("§dUSE: Off Hand Repairs"));
					tooltip.add(new StringTextComponent("§dEXP COST: " + getRepairCost));
				}
				if(abilityType == 5) {
					tooltip.add(new StringTextComponent("§dUSE: Poisonous Throw"));
					tooltip.add(new StringTextComponent("§dEXP COST: " + getPoisonCost));
				}
				if(abilityType == 6) {
					tooltip.add(new StringTextComponent("§dUSE: Gamble"));
					tooltip.add(new StringTextComponent("§dEXP COST: " + getGambleCost + " LEVELS"));
				}
				tooltip.add(new StringTextComponent("§7CROUCH + USE: TOGGLE"));
			}
			// Each perk follows one pattern: a gray line with its unlock level from the previous
			// perk's unlock (the first from level 2), then a green line once reached, and tier-one
			// lines disappear when their tier two unlocks. At level 33, for example, Haste I,
			// Resistance I, Fire Immunity and Speed II show green and Haste II (Level 35) shows
			// gray.
			if(level > 1 && level < 5) {
				tooltip.add(new StringTextComponent("§7Speed I (Level 5)"));
			} else if(level >= 5 && level < 32) {
				tooltip.add(new StringTextComponent("§aSpeed I"));
			}
			if(level > 4 && level < 10) {
				tooltip.add(new StringTextComponent("§7Haste I (Level 10)"));
			} else if(level >= 10 && level < 35) {
				tooltip.add(new StringTextComponent("§aHaste I"));
			}
			if(level > 9 && level < 12) {
				tooltip.add(new StringTextComponent("§7Resistance I (Level 12)"));
			} else if(level >= 12 && level < 37) {
				tooltip.add(new StringTextComponent("§aResistance I"));
			}
			if(level > 11 && level < 17) {
				tooltip.add(new StringTextComponent("§7Jump Boost I (Level 17)"));
			} else if(level >= 17 && level < 42) {
				tooltip.add(new StringTextComponent("§aJump Boost I"));
			}
			if(level > 16 && level < 21) {
				tooltip.add(new StringTextComponent("§7Strength I (Level 21)"));
			} else if(level >= 21 && level < 45) {
				tooltip.add(new StringTextComponent("§aStrength I"));
			}
			if(level > 20 && level < 25) {
				tooltip.add(new StringTextComponent("§7Water Breathing (Level 25)"));
			} else if(level >= 25 && level < 47) {
				tooltip.add(new StringTextComponent("§aWater Breathing"));
			}
			if(level > 24 && level < 30) {
				tooltip.add(new StringTextComponent("§7Fire Immunity (Level 30)"));
			} else if(level >= 30) {
				tooltip.add(new StringTextComponent("§aFire Immunity"));
			}
			if(level > 29 && level < 32) {
				tooltip.add(new StringTextComponent("§7Speed II (Level 32)"));
			} else if(level >= 32) {
				tooltip.add(new StringTextComponent("§aSpeed II"));
			}
			if(level > 31 && level < 35) {
				tooltip.add(new StringTextComponent("§7Haste II (Level 35)"));
			} else if(level >= 35) {
				tooltip.add(new StringTextComponent("§aHaste II"));
			}
			if(level > 34 && level < 37) {
				tooltip.add(new StringTextComponent("§7Resistance II (Level 37)"));
			} else if(level >= 37) {
				tooltip.add(new StringTextComponent("§aResistance II"));
			}
			if(level > 36 && level < 42) {
				tooltip.add(new StringTextComponent("§7Jump Boost II (Level 42)"));
			} else if(level >= 42) {
				tooltip.add(new StringTextComponent("§aJump Boost II"));
			}
			if(level > 41 && level < 45) {
				tooltip.add(new StringTextComponent("§7Strength II (Level 45)"));
			} else if(level >= 45) {
				tooltip.add(new StringTextComponent("§aStrength II"));
			}
			if(level > 44 && level < 47) {
				tooltip.add(new StringTextComponent("§7Conduit Power (Level 47)"));
			} else if(level >= 47) {
				tooltip.add(new StringTextComponent("§aConduit Power"));
			}
			if(level > 46 && level < 50) {
				tooltip.add(new StringTextComponent("§7Void Step (Level 50)"));
			} else if(level >= 50) {
				tooltip.add(new StringTextComponent("§aVoid Step"));
			}
			if(level > 49 && level < 52) {
				tooltip.add(new StringTextComponent("§7Soft Fall (Level 52)"));
			} else if(level >= 52) {
				tooltip.add(new StringTextComponent("§aSoft Fall"));
			}
			if(level > 51 && level < 55) {
				tooltip.add(new StringTextComponent("§7Night Vision (Level 55)"));
			} else if(level >= 55) {
				tooltip.add(new StringTextComponent("§aNight Vision"));
			}
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Everything below runs on the server only, and only for players. The stack's `level` is
		// overwritten here on every tick, so the tooltip and the crouch toggle see the last value
		// seen here.
		if (!entityIn.field_70170_p.field_72995_K) {
			if(entityIn instanceof PlayerEntity) {
				PlayerEntity playerIn = (PlayerEntity) entityIn;
				
				// Kept on the stack, so each stack follows its own holder, like its ability, its
				// Void Step and Soft Fall flags and its void-step anchors.
				int level = ((PlayerEntity) entityIn).field_71068_ca;
				CompoundNBT nbt = stack.func_196082_o();
				nbt.func_74768_a("level", level);
				
				// Buffs last `buffTime` (300 ticks) but are re-applied roughly every 100 ticks, so
				// they overlap and never lapse while the item is held. Each stack keeps its own count.
				int rebuffTimer = rebuffTimers.getOrDefault(stack, 100);
				// A new stack starts from 100 and is decremented before it is stored, so its first
				// refresh comes on its 101st tick and each later one 100 ticks after the last.
				if(rebuffTimer <= 0) {
					// Each tier-one range ends exactly where the amplifier-1 block for the same
					// effect begins, so only one tier of each is applied. At level 33, the 10, 12,
					// 17, 21, 25, 30 and 32 blocks apply and the 5 block does not.
					if(level >= 5 && level < 32) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76424_c, buffTime, 0));
					}
					if(level >= 10 && level < 35) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76422_e, buffTime, 0));
					}
					if(level >= 12 && level < 37) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76429_m, buffTime, 0));
					}
					if(level >= 17 && level < 42) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76430_j, buffTime, 0));
					}
					if(level >= 21 && level < 45) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76420_g, buffTime, 0));
					}
					if(level >= 25 && level < 47) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76427_o, buffTime, 1));
					}
					if(level >= 30) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76426_n, buffTime, 1));
						entityIn.func_230279_az_();
					}
					if(level >= 32) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76424_c, buffTime, 1));
					}
					if(level >= 35) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76422_e, buffTime, 1));
					}
					if(level >= 37) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76429_m, buffTime, 1));
					}
					if(level >= 42) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76430_j, buffTime, 1));
					}
					if(level >= 45) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76420_g, buffTime, 1));
					}
					if(level >= 47) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_205136_C, buffTime, 1));
					}
					// Both flags are rewritten on every refresh, false as well as true, so
					// dropping below 50 or 52 clears them at the next refresh.
					if(level >= 50) {
						nbt.func_74757_a("hasVoidStep", true);
					} else {
						nbt.func_74757_a("hasVoidStep", false);
					}
					if(level >= 52) {
						nbt.func_74757_a("hasSafeFall", true);
					} else {
						nbt.func_74757_a("hasSafeFall", false);
					}
					if(level >= 55) {
						playerIn.func_195064_c(new EffectInstance(Effects.field_76439_r, 1000, 1));
					}
					// Reset before the shared decrement below, so 99 is stored and the countdown
					// needs another 100 ticks to reach 0.
					rebuffTimer = 100;
				}
				rebuffTimer--;
				// Stored every tick, so the countdown is kept for each stack separately.
				rebuffTimers.put(stack, rebuffTimer);
				
				
				// `hasVoidStep` and `hasSafeFall` are only recomputed on a refresh tick, so they can
				// lag a level change by up to about 100 ticks.
				if(nbt.func_74767_n("hasVoidStep")) {
					// Remember the last position standing on one of the anchor blocks, and return there when falling below the world
					BlockState blockIn = worldIn.func_180495_p(entityIn.func_233580_cy_().func_177977_b());
					// Each dimension keeps its own anchor on the stack.
					CompoundNBT safePos = stack.func_190925_c(worldIn.func_234923_W_().func_240901_a_().toString());
					// A match requires the block state to equal one of the two blocks' default
					// states. Both branches store the same block coordinates, as floats, in this
					// dimension's compound.
					if(blockIn == Blocks.field_150377_bs.func_176223_P()) {
						safePos.func_74776_a("safePosX", entityIn.func_233580_cy_().func_177958_n());
						safePos.func_74776_a("safePosY", entityIn.func_233580_cy_().func_177956_o());
						safePos.func_74776_a("safePosZ", entityIn.func_233580_cy_().func_177952_p());
					} else if(blockIn == Blocks.field_150343_Z.func_176223_P()) {
						safePos.func_74776_a("safePosX", entityIn.func_233580_cy_().func_177958_n());
						safePos.func_74776_a("safePosY", entityIn.func_233580_cy_().func_177956_o());
						safePos.func_74776_a("safePosZ", entityIn.func_233580_cy_().func_177952_p());
					}
					// Until an anchor has been recorded in this dimension, the saved position is 0, 0,
					// 0, so the return point is x 0, y 1, z 0.
					if(entityIn.func_226278_cu_() < -5D) {
						if(entityIn.func_184218_aH()){
							entityIn.func_184210_p();
						}
						entityIn.func_70634_a(safePos.func_74760_g("safePosX"), safePos.func_74760_g("safePosY") + 1, safePos.func_74760_g("safePosZ"));
						entityIn.field_70143_R = 0;
						// The pitch 0.4 / (r * 0.4 + 0.8) falls between about 0.33 (r near 1, 0.4
						// / 1.2) and 0.5 (r = 0). Every sound in the use handler uses the same
						// formula.
						worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187534_aX, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
					}
					// This check sits inside the Void Step branch. Since Soft Fall needs level 52
					// and Void Step needs 50, a refresh that sets this flag also sets Void Step.
					if(nbt.func_74767_n("hasSafeFall")) {
						// Zeroed every tick while `hasSafeFall` is set, which gives the Soft Fall
						// perk from the tooltip.
						entityIn.field_70143_R = 0;
					}
				}
								
				// The stack's `gambleRolls` is set to 0 or 1 on use, and this runs while it is above
				// -1. So one gamble hands out 1 or 2 items, one per tick, to the gambler.
				if(gambleRolls.getOrDefault(stack, -1) > -1) {
					// One item per tick goes into this player's inventory; the count then drops
					// until it reaches -1.
					playerIn.func_199701_a_(Gamble.getItem());
					gambleRolls.put(stack, gambleRolls.get(stack) - 1);
				}
				
			}
			super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
		}
		
		super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
	}

	/**
	 * Only the ability and toggle logic is limited to the server; the stat update and the return
	 * run on both sides.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// The ability and the holder's level are read from this stack's tag.
		int abilityType = itemstack.func_196082_o().func_74762_e("ability");
		// The crouch toggle below is gated on this stored level, while each ability's requirement
		// checks the player's live field_71068_ca.
		int level = itemstack.func_196082_o().func_74762_e("level");
		
		if (!worldIn.field_72995_K) {
				
		// Every ability branch requires the player not to be crouching, so a crouching use only
		// toggles. The cost is not charged while field_75098_d is set.
		if(abilityType == 0 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1) {
			worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187595_bc, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
			playerIn.func_184811_cZ().func_185145_a(this, 20);
			// The thrown entity is given this stack, launched using the player's rotation fields
			// with 0, 1.5 and 1.0, and then spawned. The light, explosive and poison throws repeat
			// these four steps.
			TeleportEffect teleportEffectEntity = new TeleportEffect(worldIn, playerIn);
			teleportEffectEntity.func_213884_b(itemstack);
			teleportEffectEntity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_217376_c(teleportEffectEntity);
			itemstack.func_96631_a(3, new Random(), null);
			if(!playerIn.field_71075_bZ.field_75098_d) {
				playerIn.func_195068_e(-getTeleportCost);
			}
		}
				
		if(abilityType == 1 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1) {
			worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187616_bj, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
			ThrowLightEffect thrownentity = new ThrowLightEffect(worldIn, playerIn);
			thrownentity.func_213884_b(itemstack);
			thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_217376_c(thrownentity);
			itemstack.func_96631_a(1, new Random(), null);
			if(!playerIn.field_71075_bZ.field_75098_d) {
				playerIn.func_195068_e(-getLightCost);
			}
		}
				
		if(abilityType == 2 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1) {
			worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187616_bj, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
			playerIn.func_184811_cZ().func_185145_a(this, 20);
			// The explosive and poison throws share ThrowEffect and differ only in the boolean
			// pattern and the final float: 3 here, 0 for poison.
			ThrowEffect thrownentity = new ThrowEffect(worldIn, playerIn, 0, Boolean.valueOf(false), Boolean.valueOf(true), Boolean.valueOf(false), Boolean.valueOf(true), Boolean.valueOf(false), Float.valueOf(3));
			thrownentity.func_213884_b(itemstack);
			thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_217376_c(thrownentity);
			itemstack.func_96631_a(10, new Random(), null);
			if(!playerIn.field_71075_bZ.field_75098_d) {
				playerIn.func_195068_e(-getBombCost);
			}
		}
		
		// Runs only while the player's current health value is below the maximum value, and adds 4
		// to it.
		if(abilityType == 3 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1 && playerIn.func_110143_aJ() < playerIn.func_110138_aP()) {
			playerIn.func_184811_cZ().func_185145_a(this, 20);
			worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187825_fO, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
			playerIn.func_70606_j(playerIn.func_110143_aJ() + 4);
			if(!playerIn.field_71075_bZ.field_75098_d) {
				playerIn.func_195068_e(-getHealCost);
			}
		}
		
		// The condition only allows a repair while the off-hand item is damaged and its damage is
		// below its maximum damage.
		if(abilityType == 4 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1 && playerIn.func_184592_cb().func_77952_i() > 0 && playerIn.func_184592_cb().func_77952_i() < playerIn.func_184592_cb().func_77958_k()) {
			playerIn.func_184811_cZ().func_185145_a(this, 20);
			worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187686_e, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
			// Restores a fifth of the off hand item's maximum durability
			float durabilityRepair = playerIn.func_184592_cb().func_77958_k() * 0.2F;
			playerIn.func_184592_cb().func_196085_b(playerIn.func_184592_cb().func_77952_i() - (int)durabilityRepair);
			if(!playerIn.field_71075_bZ.field_75098_d) {
				playerIn.func_195068_e(-getRepairCost);
			}
		}
		
		if(abilityType == 5 && !playerIn.func_213453_ef() && playerIn.field_71068_ca >= 1) {
			worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187827_fP, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
			playerIn.func_184811_cZ().func_185145_a(this, 20);
			ThrowEffect thrownentity = new ThrowEffect(worldIn, playerIn, 0, Boolean.valueOf(true), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false), Boolean.valueOf(false), Float.valueOf(0));
			thrownentity.func_213884_b(itemstack);
			thrownentity.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_217376_c(thrownentity);
			itemstack.func_96631_a(10, new Random(), null);
			if(!playerIn.field_71075_bZ.field_75098_d) {
				playerIn.func_195068_e(-getPoisonCost);
			}
		}
		
		// Unlike the other abilities, this one requires the player's level to be at least its cost
		// and sends a message when it falls short.
		if(abilityType == 6  && !playerIn.func_213453_ef()) {
			if(playerIn.field_71068_ca >= getGambleCost) {
				playerIn.func_184811_cZ().func_185145_a(this, 20);
				worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187802_ec, SoundCategory.NEUTRAL, 0.5F, 0.4F / (random.nextFloat() * 0.4F + 0.8F));
				int rolls = random.nextInt(2);
				// Overwrites any payout still pending for this stack.
				gambleRolls.put(itemstack, rolls);
				if(!playerIn.field_71075_bZ.field_75098_d) {
					playerIn.func_82242_a(-getGambleCost);
				}
			} else {
				String msg = TextFormatting.RED + "Mobile Beacon: You need more Experience to do that!";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			}
		}
				
		// Crouch + use cycles through the abilities
		if(level > 0) {
					
			if(abilityType == 0 && playerIn.func_213453_ef()) {
				abilityType = 1;
				String msg = TextFormatting.YELLOW + "Mobile Beacon: Light Throw Active";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			} else if(abilityType == 1 && playerIn.func_213453_ef()) {
				abilityType = 2;
				String msg = TextFormatting.RED + "Mobile Beacon: Explosive Throw Active";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			} else if(abilityType == 2 && playerIn.func_213453_ef()) {
				abilityType = 3;
				String msg = TextFormatting.GREEN + "Mobile Beacon: Self Heal Active";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			} else if (abilityType == 3 && playerIn.func_213453_ef()) {
				abilityType = 4;
				String msg = TextFormatting.BLUE + "Mobile Beacon: Off Hand Repairs Active";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			} else if (abilityType == 4 && playerIn.func_213453_ef()) {
				abilityType = 5;
				String msg = TextFormatting.LIGHT_PURPLE + "Mobile Beacon: Poisonous Throw Active";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			} else if (abilityType == 5 && playerIn.func_213453_ef()) {
				abilityType = 6;
				String msg = TextFormatting.GOLD + "Mobile Beacon: Gamble Mode Active";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			} else if (abilityType == 6 && playerIn.func_213453_ef()) {
				abilityType = 0;
				String msg = TextFormatting.DARK_PURPLE + "Mobile Beacon: Ender Throw Active";
				playerIn.func_145747_a(new StringTextComponent(msg), playerIn.func_110124_au());
			}
			// Written back even when no branch matched. A non-crouching use rewrites the same
			// value, and an index outside 0 to 6 is never changed.
			itemstack.func_196082_o().func_74768_a("ability", abilityType);
					
		}
				
		}
		// Counted on every use, whether or not an ability fired, on both client and server.
		playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		if (!playerIn.field_71075_bZ.field_75098_d) {

		}
		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
	}

}
