/*
 * Drives each beacon job from start to finish through the GameTestBase helpers, checking what the
 * shared player, world and config end up holding. Abilities are picked by index with holdBeacon: 0
 * Ender Throw, 1 Light Throw, 2 Explosive Throw, 3 Self Heal, 4 Off Hand Repair, 5 Poison Throw, 6
 * Enchant Off Hand. Each test first sets experience with func_195068_e (field_71067_cb) or levels
 * (field_71068_ca). It then acts by use, ticks or a kill and checks the cost taken, the
 * func_185141_a(beacon) flag and the resulting items, blocks, entities, effects or chat.
 */
package com.calrolix.mobilebeaconmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import com.calrolix.mobilebeaconmod.items.ItemEffects.Gamble;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;

/** One test for each job of the mod. */
class JobsTest extends GameTestBase {
    @Test
    void loadRegistersTheBlockItemsTabAndConfig() throws Exception {
        // The beacon's tab is the reference. The case and the light item must share it, and the
        // tab's icon stack must hold the beacon.
        ItemGroup tab = beacon.func_77640_w();
        assertSame(light, ((BlockItem) lightItem).func_179223_d());
        assertSame(tab, beaconCase.func_77640_w());
        assertSame(tab, lightItem.func_77640_w());
        assertSame(beacon, tab.func_78016_d().func_77973_b());
        // Each row is section, key and default value. The same rows drive both the stored-value
        // check and the comment check below.
        Object[][] defaults = {{"Beacon Case Drop Rate", "1 out of", 150}, {"Beacon Case Unlock Cost", "Level Cost", 30}, {"Ender Throw Cost", EXP, 5},
            {"Light Throw Cost", EXP, 1}, {"Explosive Throw Cost", EXP, 20}, {"Self Heal Cost", EXP, 10}, {"Off Hand Repair Cost", EXP, 10}, {"Poison Throw Cost", EXP, 15}};
        try (CommentedFileConfig file = loadConfig()) {
            for (Object[] value : defaults) {
                List<String> path = Arrays.asList((String) value[0], (String) value[1]);
                assertEquals(value[2], file.get(path));
                // Each entry carries the comment "Default Value: " followed by its default, so the
                // drop rate row expects "Default Value: 150".
                assertEquals("Default Value: " + value[2], file.getComment(path));
            }
            // The bypass flag sits in the drop rate's section and defaults to false.
            assertEquals(false, file.get(Arrays.asList("Beacon Case Drop Rate", "Case Bypass (Set to true to have mobs drop the Beacon instead)")));
        }
    }

    @Test
    void editedConfigChangesTheCosts() throws Exception {
        // setConfig takes section, key and value triples. Ability costs become 101 to 106 in
        // ability order, so the loop can expect 101 + ability; the case cost drops from 30 to 5.
        setConfig("Ender Throw Cost", EXP, 101, "Light Throw Cost", EXP, 102, "Explosive Throw Cost", EXP, 103, "Self Heal Cost", EXP, 104,
                "Off Hand Repair Cost", EXP, 105, "Poison Throw Cost", EXP, 106, "Beacon Case Unlock Cost", "Level Cost", 5);
        for (int ability = 0; ability < 6; ability++) {
            ItemStack stack = holdBeacon(ability);
            // A stored level of 1 makes the tooltip show the ability's cost line; a stack with no
            // tag shows the "(Level 1)" prompt instead.
            stack.func_196082_o().func_74768_a("level", 1);
            assertTrue(tooltip(beacon, stack).contains("\u00a7dEXP COST: " + (101 + ability)));
        }
        assertTrue(tooltip(beaconCase, new ItemStack(beaconCase)).contains("\u00a72Costs 5 levels to Open"));
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(beaconCase));
        // Exactly the edited cost of 5 levels, so reaching 0 proves the edited cost was charged
        // rather than the default 30.
        player.field_71068_ca = 5;
        use(beaconCase);
        assertEquals(0, player.field_71068_ca);
        assertSame(beacon, player.field_71071_by.field_70462_a.get(1).func_77973_b());
    }

    @Test
    void aDeathDropsABeaconCase() throws Exception {
        // Runs the kill once for every Dist value, so the drop must happen whichever side dist
        // names.
        for (Dist side : Dist.values()) {
            dist = side;
            // A rate of 1 out of 1 leaves no miss, so exactly one drop can be required.
            setConfig("Beacon Case Drop Rate", "1 out of", 1);
            LivingEntity mob = mobAt(3, 64, 3);
            mob.func_70097_a(DamageSource.func_76356_a(player, player), 100.0F);
            List<ItemEntity> drops = entities(ItemEntity.class);
            assertEquals(1, drops.size(), "drops on " + side);
            assertSame(beaconCase, drops.get(0).func_92059_d().func_77973_b());
            // The drop must appear at the mob's x of 3.0.
            assertEquals(3.0, drops.get(0).func_226277_ct_());
        }
    }

    @Test
    void openingABeaconCaseGivesAMobileBeaconForLevels() {
        assertEquals(Arrays.asList("\u00a72Contains a Mobile Beacon", "\u00a72Costs 30 levels to Open"), tooltip(beaconCase, new ItemStack(beaconCase)));
        ItemStack caseStack = new ItemStack(beaconCase);
        player.func_184611_a(Hand.MAIN_HAND, caseStack);
        player.field_71068_ca = 35;
        // 35 levels against the default cost of 30: the use returns CONSUME and 35 - 30 leaves 5.
        assertEquals(ActionResultType.CONSUME, use(beaconCase).func_188397_a());
        assertEquals(1, player.getStat(Stats.field_75929_E.func_199076_b(beaconCase)));
        assertEquals(5, player.field_71068_ca);
        assertTrue(caseStack.func_190926_b());
        assertSame(beacon, player.field_71071_by.field_70462_a.get(1).func_77973_b());

        // Slot 0 holds the case and all other 35 main slots hold coal, so the test expects the
        // beacon to come out as an item entity at y 64 instead of going into the inventory.
        for (int slot = 0; slot < 36; slot++) {
            player.field_71071_by.field_70462_a.set(slot, new ItemStack(slot == 0 ? beaconCase : Items.field_151044_h));
        }
        player.field_71068_ca = 30;
        use(beaconCase);
        List<ItemEntity> drops = entities(ItemEntity.class);
        assertSame(beacon, drops.get(0).func_92059_d().func_77973_b());
        assertEquals(64.0, drops.get(0).func_226278_cu_());
    }

    @Test
    void passivePerksEvery20Ticks() {
        ItemStack stack = holdBeacon(0);
        player.field_71068_ca = 30;
        ServerPlayerEntity other = otherPlayer();
        holdBeacon(other, 0);
        other.field_71068_ca = 30;
        // The first tick writes the holder's 30 levels into the stack's "level" tag.
        world.tick();
        assertEquals(30, stack.func_77978_p().func_74762_e("level"));
        // Ticks 2 to 20 add nothing and tick 21 adds the perks, so they come on a 20-tick pass.
        ticks(19);
        assertTrue(player.func_193076_bZ().isEmpty());
        ticks(1);
        // Level 30 yields these seven effects, each lasting 300. The second holder at the same
        // level must get an identical list, so perks follow each holder's own level.
        assertEquals("[speed 1 for 300, haste 1 for 300, resistance 1 for 300, jump_boost 1 for 300, strength 1 for 300, water_breathing 2 for 300, fire_resistance 2 for 300]",
                player.func_193076_bZ().values().toString());
        assertEquals(player.func_193076_bZ().values().toString(), other.func_193076_bZ().values().toString());
    }

    @Test
    void voidStepReturnsThePlayerInTheEnd() {
        // Void step acts only in an End biome (see RulesTest), so the biome is switched before the
        // ticks.
        world.biome = new Biome(Biome.Category.THEEND);
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150377_bs.func_176223_P());
        ItemStack stack = holdBeacon(0);
        player.field_71068_ca = 50;
        // 41 ticks cover the seeding pass at tick 21 and the first active pass at tick 41, which
        // records posY 64.
        ticks(41);
        assertEquals(64.0, stack.func_77978_p().func_74769_h("posY"));
        // The player drops to y -6 while riding a mob with a fall distance of 30. One tick must
        // return them to 0.5, 65, 0.5, one block above the stored 64, dismounted, with fall
        // distance cleared.
        player.func_70107_b(7, -6, 7);
        player.func_184220_m(mobAt(7, -6, 7));
        player.field_70143_R = 30.0F;
        world.tick();
        assertArrayEquals(new double[] {0.5, 65, 0.5}, new double[] {player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()});
        assertFalse(player.func_184218_aH());
        assertEquals(0.0F, player.field_70143_R);
    }

    @Test
    void tooltipShowsTheAbilityAndPerks() {
        ItemStack stack = new ItemStack(beacon);
        // A stack with no tag shows the two description lines and a prompt for level 1.
        assertEquals(Arrays.asList("\u00a72Grants Benefits Based", "\u00a72on Player Experience", "\u00a77On Use Abilities (Level 1)"), tooltip(beacon, stack));
        stack.func_196082_o().func_74768_a("level", 12);
        stack.func_196082_o().func_74768_a("ability", 2);
        // Level 12 with ability 2 shows Explosive Throw and its default cost of 20, the toggle
        // hint, the three perks already reached, and the next perk, Jump Boost, with its unlock
        // level of 17.
        assertEquals(Arrays.asList("\u00a72Grants Benefits Based", "\u00a72on Player Experience", "\u00a7dUSE: Explosive Throw", "\u00a7dEXP COST: 20",
                "\u00a77CROUCH + USE: TOGGLE", "\u00a7aSpeed I", "\u00a7aHaste I", "\u00a7aResistance I", "\u00a77Jump Boost I (Level 17)"), tooltip(beacon, stack));
        stack.func_196082_o().func_74768_a("ability", 6);
        // Ability 6 replaces the EXP cost line with a level cost of 3.
        assertEquals(Arrays.asList("\u00a7dUSE: Enchant Off Hand", "\u00a7dLEVEL COST: 3"), tooltip(beacon, stack).subList(2, 4));
    }

    @Test
    void crouchUseCyclesTheAbility() {
        ItemStack stack = holdBeacon(0);
        player.field_71068_ca = 10;
        player.crouching = true;
        // Each crouch-use advances the ability by one and wraps 5 back to 0, so cycling never
        // reaches 6.
        for (int next : new int[] {1, 2, 3, 4, 5, 0}) {
            use(beacon);
            assertEquals(next, stack.func_77978_p().func_74762_e("ability"));
        }
        // An ability of 6 set directly also goes to 0 on the next toggle. Its chat line names
        // Ender Throw, so the expected chat ends with Ender Throw twice.
        stack.func_196082_o().func_74768_a("ability", 6);
        use(beacon);
        assertEquals(0, stack.func_77978_p().func_74762_e("ability"));
        assertEquals(Arrays.asList("\u00a7eMobile Beacon: Light Throw Active", "\u00a7cMobile Beacon: Explosive Throw Active", "\u00a7aMobile Beacon: Self Heal Active",
                "\u00a79Mobile Beacon: Off Hand Repairs Active", "\u00a7dMobile Beacon: Poisonous Throw Active", "\u00a7bMobile Beacon: Ender Throw Active",
                "\u00a7bMobile Beacon: Ender Throw Active"), player.chat);
        // Toggling throws nothing.
        assertTrue(entities(ProjectileItemEntity.class).isEmpty());
    }

    @Test
    void enderThrowTeleportsThePlayerWhereItLands() {
        player.func_195068_e(1000);
        holdBeacon(0);
        // The throw travels along z toward the block from wall(6).
        wall(6);
        player.func_184220_m(mobAt(9, 64, 9));
        player.field_70143_R = 5.0F;
        use(beacon);
        // 1000 given, minus the default Ender Throw cost of 5, leaves 995.
        assertEquals(995, player.field_71067_cb);
        assertTrue(player.func_184811_cZ().func_185141_a(beacon));
        land();
        // Landing must place the player between z 5 and 6, in front of the wall, dismounted from
        // the mob and with the fall distance of 5 cleared.
        assertTrue(player.func_226281_cx_() > 5.0 && player.func_226281_cx_() < 6.0);
        assertFalse(player.func_184218_aH());
        assertEquals(0.0F, player.field_70143_R);
    }

    @Test
    void lightThrowPlacesABeaconLight() {
        player.func_195068_e(1000);
        holdBeacon(1);
        wall(6);
        use(beacon);
        assertEquals(999, player.field_71067_cb);
        // Unlike the other paid abilities, Light Throw leaves func_185141_a(beacon) false.
        assertFalse(player.func_184811_cZ().func_185141_a(beacon));
        land();
        // The light fills the block at z 5, just before the wall at z 6, at y 65.
        BlockState placed = world.func_180495_p(new BlockPos(0, 65, 5));
        assertSame(light.func_176223_P(), placed);
        assertEquals(15, placed.getLightValue());
        assertFalse(light.canCollide());
        List<AxisAlignedBB> boxes = light.func_220053_a(placed, world, new BlockPos(0, 65, 5), null).func_197756_d();
        AxisAlignedBB bounds = light.func_220053_a(placed, world, new BlockPos(0, 65, 5), null).func_197752_a();
        // The shape is made of seven boxes. Block.func_208617_a divides by 16, so bounds are
        // scaled back to pixels: 5 to 11 on each axis, a 6-pixel cube centred in the block.
        assertEquals(7, boxes.size());
        assertArrayEquals(new double[] {5, 5, 5, 11, 11, 11}, new double[] {bounds.field_72340_a * 16, bounds.field_72338_b * 16, bounds.field_72339_c * 16,
            bounds.field_72336_d * 16, bounds.field_72337_e * 16, bounds.field_72334_f * 16}, 1e-9);
    }

    @Test
    void explosiveThrowBurnsAndBreaksBlocks() {
        player.func_195068_e(1000);
        holdBeacon(2);
        LivingEntity mob = mobAt(0.5, 64, 3.5);
        BlockPos wall = wall(4);
        use(beacon);
        // 1000 - 20 = 980.
        assertEquals(980, player.field_71067_cb);
        assertTrue(player.func_184811_cZ().func_185141_a(beacon));
        // A second player fires a Poison Throw (ability 5) toward obsidian at x 20. The mob's
        // missing poison below shows that throw does not affect it.
        ServerPlayerEntity other = otherPlayer();
        other.func_195068_e(1000);
        holdBeacon(other, 5);
        world.func_175656_a(new BlockPos(20, 65, 3), OBSIDIAN);
        beacon.func_77659_a(world, other, Hand.MAIN_HAND);
        land();
        // The mob at z 3.5 must burn for 160 ticks yet keep its 20 health, and the wall block at z
        // 4 must become air.
        assertEquals(160, mob.getFireTicks());
        assertEquals(null, mob.func_193076_bZ().get(Effects.field_76436_u));
        assertEquals(20.0F, mob.func_110143_aJ());
        assertSame(Blocks.field_150350_a.func_176223_P(), world.func_180495_p(wall));
    }

    @Test
    void selfHealAddsFourHealth() {
        player.func_195068_e(1000);
        player.func_70606_j(10.0F);
        holdBeacon(3);
        use(beacon);
        // 10 + 4 = 14 health, and 1000 - 10 = 990 experience.
        assertEquals(14.0F, player.func_110143_aJ());
        assertEquals(990, player.field_71067_cb);
        assertTrue(player.func_184811_cZ().func_185141_a(beacon));
    }

    @Test
    void offHandRepairsRemoveAFifthOfMaxDamage() {
        player.func_195068_e(1000);
        holdBeacon(4);
        ItemStack pickaxe = new ItemStack(Items.field_151035_b);
        pickaxe.func_196085_b(120);
        player.func_184611_a(Hand.OFF_HAND, pickaxe);
        use(beacon);
        // Damage goes from 120 to 70, so 50 is removed, a fifth of a max damage of 250.
        assertEquals(70, pickaxe.func_77952_i());
        assertEquals(990, player.field_71067_cb);
        assertTrue(player.func_184811_cZ().func_185141_a(beacon));
    }

    @Test
    void poisonousThrowPoisonsTheEntityHit() {
        player.func_195068_e(1000);
        holdBeacon(5);
        LivingEntity mob = mobAt(0.5, 64, 3.5);
        use(beacon);
        assertEquals(985, player.field_71067_cb);
        assertTrue(player.func_184811_cZ().func_185141_a(beacon));
        // After 3 ticks the hit mob has poison at amplifier 1 lasting 160, and the projectile is
        // gone.
        ticks(3);
        EffectInstance poison = mob.func_193076_bZ().get(Effects.field_76436_u);
        assertEquals(1, poison.func_76458_c());
        assertEquals(160, poison.func_76459_b());
        assertTrue(entities(ProjectileItemEntity.class).isEmpty());
    }

    @Test
    void enchantOffHandTradesThreeLevelsForAnEnchantedCopy() {
        player.field_71068_ca = 30;
        holdBeacon(6);
        ItemStack pickaxe = new ItemStack(Items.field_151035_b);
        player.func_184611_a(Hand.OFF_HAND, pickaxe);
        use(beacon);
        // The off-hand stack is emptied and an enchanted copy of the same item lands in slot 1.
        // The levels drop from 30 to 27.
        assertTrue(pickaxe.func_190926_b());
        ItemStack enchanted = player.field_71071_by.field_70462_a.get(1);
        assertSame(Items.field_151035_b, enchanted.func_77973_b());
        assertTrue(enchanted.func_77948_v());
        assertEquals(27, player.field_71068_ca);
        assertTrue(player.func_184811_cZ().func_185141_a(beacon));
    }

    @Test
    void gambleHandsOutOneOfItsStacks() {
        // The table's keys must be exactly 0 to 50, 51 entries in all.
        assertEquals(IntStream.range(0, 51).boxed().collect(Collectors.toSet()), Gamble.Gamble_Item.keySet());
        ItemStack item = Gamble.getItem();
        assertTrue(Gamble.Gamble_Item.values().stream().anyMatch(stack -> stack.func_77973_b() == item.func_77973_b()));
        // Shrinking the handed-out stack must leave every stack in the table non-empty.
        item.func_190918_g(1);
        assertTrue(Gamble.Gamble_Item.values().stream().noneMatch(ItemStack::func_190926_b));
    }
}
