/*
 * Pins the thresholds and refusals the beacon's jobs depend on. Perks and their tooltip lines
 * switch at set levels, and void step and safe fall are seeded false on their first pass. Void
 * step works only in the End, costs apply unless the player is creative, and abilities refuse when
 * a precondition fails. The ender throw follows rules about its owner, cancelled teleports,
 * changed dimensions and endermites, and breaks no blocks without mob griefing. Config tests cover
 * the case bypass and the fallback for out-of-range values. Each test sets the shared player and
 * world through GameTestBase helpers and checks state after a use, tick or kill.
 */
package com.calrolix.mobilebeaconmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** The rules, branches and refusals the jobs rest on. */
public class RulesTest extends GameTestBase {
    @Test
    void perksStartAndStopAtTheirLevels() {
        holdBeacon(0);
        // After 20 ticks the next single tick is a perk pass, and each row's 19 trailing ticks put
        // the next row's tick on a pass too.
        ticks(20);
        // Rows are level, expected speed amplifier (-1 for none) and whether night vision lasting
        // 1000 is present. Speed starts at 5, rises to amplifier 1 at 32, and night vision starts
        // at 55.
        int[][] levelSpeedNightVision = {{4, -1, 0}, {5, 0, 0}, {31, 0, 0}, {32, 1, 0}, {54, 1, 0}, {55, 1, 1}};
        for (int[] expected : levelSpeedNightVision) {
            player.field_71068_ca = expected[0];
            // Clearing effects first means each row sees only what that pass applied.
            player.func_193076_bZ().clear();
            world.tick();
            EffectInstance speed = player.func_193076_bZ().get(Effects.field_76424_c);
            assertEquals(expected[1], speed == null ? -1 : speed.func_76458_c(), "speed at level " + expected[0]);
            EffectInstance nightVision = player.func_193076_bZ().get(Effects.field_76439_r);
            assertEquals(expected[2] == 1, nightVision != null && nightVision.func_76459_b() == 1000, "night vision at level " + expected[0]);
            ticks(19);
        }
    }

    @Test
    void tooltipLinesChangeAtTheirLevels() {
        ItemStack stack = new ItemStack(beacon);
        // Rows are level, a line that must appear and the line it replaces. Below a perk's unlock
        // level the perk is listed with that level, and from that level on it is listed as active.
        Object[][] levelShownHidden = {{4, "\u00a77Speed I (Level 5)", "\u00a7aSpeed I"}, {5, "\u00a7aSpeed I", "\u00a77Speed I (Level 5)"},
            {31, "\u00a7aSpeed I", "\u00a7aSpeed II"}, {32, "\u00a7aSpeed II", "\u00a7aSpeed I"},
            {54, "\u00a77Night Vision (Level 55)", "\u00a7aNight Vision"}, {55, "\u00a7aNight Vision", "\u00a77Night Vision (Level 55)"}};
        for (Object[] expected : levelShownHidden) {
            stack.func_196082_o().func_74768_a("level", (Integer) expected[0]);
            List<String> lines = tooltip(beacon, stack);
            assertTrue(lines.contains(expected[1]), expected[1] + " at level " + expected[0]);
            assertFalse(lines.contains(expected[2]), expected[2] + " at level " + expected[0]);
        }
    }

    @Test
    void voidStepAndSafeFallAreSeededFalseOnTheFirstPass() {
        CompoundNBT tag = holdBeacon(0).func_196082_o();
        player.field_71068_ca = 60;
        player.field_70143_R = 3.0F;
        // The first pass creates both flags as false and leaves the fall distance of 3 alone. The
        // pass 20 ticks later sets both true at level 60.
        ticks(21);
        assertTrue(tag.func_74764_b("hasVoidStep") && tag.func_74764_b("hasSafeFall"));
        assertFalse(tag.func_74767_n("hasVoidStep") || tag.func_74767_n("hasSafeFall"));
        assertEquals(3.0F, player.field_70143_R);
        ticks(20);
        assertTrue(tag.func_74767_n("hasVoidStep") && tag.func_74767_n("hasSafeFall"));
        player.field_70143_R = 3.0F;
        // Tick 42 is not a pass, yet fall distance is cleared, so safe fall acts on every tick
        // once its flag is set.
        world.tick();
        assertEquals(0.0F, player.field_70143_R);
    }

    @Test
    void voidStepWorksOnlyInTheEndAndStartsFromTheSpawnPoint() {
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150343_Z.func_176223_P());
        CompoundNBT tag = holdBeacon(0).func_196082_o();
        player.field_71068_ca = 50;
        ticks(41);
        player.func_70107_b(7, -6, 7);
        // Outside the End, falling to -6 stores no posY and leaves the player at -6.
        world.tick();
        assertFalse(tag.func_74764_b("posY"));
        assertEquals(-6.0, player.func_226278_cu_());

        world.biome = new Biome(Biome.Category.THEEND);
        world.tick();
        // In the End, one tick records posY 70 and the next returns the player to 0, 71, 0, one
        // block above it.
        assertEquals(70.0, tag.func_74769_h("posY"));
        world.tick();
        assertArrayEquals(new double[] {0, 71, 0}, new double[] {player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()});
    }

    @Test
    void caseStaysShutBelowItsCost() {
        ItemStack caseStack = new ItemStack(beaconCase);
        player.func_184611_a(Hand.MAIN_HAND, caseStack);
        player.field_71068_ca = 29;
        use(beaconCase);
        // At 29 levels, one below the default 30, nothing is taken, the case stays and slot 1
        // stays empty.
        assertEquals(29, player.field_71068_ca);
        assertEquals(1, caseStack.func_190916_E());
        assertTrue(player.field_71071_by.field_70462_a.get(1).func_190926_b());
    }

    @Test
    void creativePlayersPayNoCost() {
        // With field_75098_d true, Ender Throw leaves 1000 untouched, and Enchant Off Hand still
        // enchants while the 30 levels stay 30.
        player.field_71075_bZ.field_75098_d = true;
        player.func_195068_e(1000);
        holdBeacon(0);
        use(beacon);
        assertEquals(1000, player.field_71067_cb);
        player.field_71068_ca = 30;
        holdBeacon(6);
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(Items.field_151028_Y));
        use(beacon);
        assertTrue(player.field_71071_by.field_70462_a.get(1).func_77948_v());
        assertEquals(30, player.field_71068_ca);
    }

    @Test
    void selfHealNeedsALevelAndRepairsNeedADamageableOffHand() {
        player.func_70606_j(10.0F);
        holdBeacon(3);
        // With field_71068_ca never set, Self Heal does nothing and health stays 10.
        use(beacon);
        assertEquals(10.0F, player.func_110143_aJ());
        player.func_195068_e(1000);
        holdBeacon(4);
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(Items.field_151044_h));
        // Off Hand Repair on a stack that takes no damage costs nothing and leaves
        // func_185141_a(beacon) false.
        use(beacon);
        assertEquals(1000, player.field_71067_cb);
        assertFalse(player.func_184811_cZ().func_185141_a(beacon));
    }

    @Test
    void enchantOffHandRefusesBelowThreeLevelsAndSkipsUnsuitableItems() {
        player.field_71068_ca = 2;
        holdBeacon(6);
        ItemStack pickaxe = new ItemStack(Items.field_151035_b);
        player.func_184611_a(Hand.OFF_HAND, pickaxe);
        use(beacon);
        // At 2 levels the use is refused with this chat line and the pickaxe stays.
        assertEquals(Collections.singletonList("\u00a7eMobile Beacon: You need at least 3 levels to use this ability"), player.chat);
        assertEquals(1, pickaxe.func_190916_E());

        player.field_71068_ca = 30;
        pickaxe.getEnchantments().put("efficiency", 1);
        // At 30 levels an already-enchanted pickaxe, then coal, are both skipped. Counts stay 1
        // and levels stay 30, yet func_185141_a(beacon) ends true.
        use(beacon);
        ItemStack coal = new ItemStack(Items.field_151044_h);
        player.func_184611_a(Hand.OFF_HAND, coal);
        use(beacon);
        assertEquals(1, pickaxe.func_190916_E());
        assertEquals(1, coal.func_190916_E());
        assertEquals(30, player.field_71068_ca);
        assertTrue(player.func_184811_cZ().func_185141_a(beacon));
    }

    @Test
    void toggleNeedsAStoredLevelAboveZero() {
        ItemStack stack = holdBeacon(0);
        player.crouching = true;
        // With field_71068_ca never set, crouch-use keeps ability 0 and sends no chat, whereas
        // crouchUseCyclesTheAbility cycles at 10 levels.
        use(beacon);
        assertEquals(0, stack.func_77978_p().func_74762_e("ability"));
        assertTrue(player.chat.isEmpty());
    }

    /**
     * Listener that cancels every EnderTeleportEvent it receives once registered on the Forge bus.
     */
    public static class CancelTeleports {
        @SubscribeEvent
        public void cancel(EnderTeleportEvent event) {
            event.setCanceled(true);
        }
    }

    @Test
    void aCancelledTeleportLeavesThePlayer() {
        MinecraftForge.EVENT_BUS.register(new CancelTeleports());
        player.func_195068_e(1000);
        holdBeacon(0);
        wall(6);
        use(beacon);
        land();
        // The cancelled teleport leaves the player at z 0.5, but the cost of 5 was still paid
        // (995).
        assertEquals(0.5, player.func_226281_cx_());
        assertEquals(995, player.field_71067_cb);
    }

    @Test
    void enderThrowOwnerRules() {
        player.func_195068_e(1000);
        holdBeacon(0);
        wall(6);
        use(beacon);
        // With its owner at 0 health, the projectile is removed within one tick and the player
        // stays.
        player.func_70606_j(0.0F);
        world.tick();
        assertTrue(entities(ProjectileItemEntity.class).isEmpty());
        assertEquals(0.5, player.func_226281_cx_());

        player.func_70606_j(20.0F);
        player.func_184811_cZ().func_185144_a();
        ticks(20);
        use(beacon);
        LivingEntity mob = mobAt(9, 64, 9);
        // func_212361_a hands the projectile to the mob, so landing moves the mob to z 5 to 6, not
        // the player, who was moved to x 3.
        entities(ProjectileItemEntity.class).get(0).func_212361_a(mob);
        player.func_70107_b(3, 64, 0.5);
        land();
        assertTrue(mob.func_226281_cx_() > 5.0 && mob.func_226281_cx_() < 6.0);

        player.func_70107_b(0.5, 64, 0.5);
        ticks(20);
        use(beacon);
        ProjectileItemEntity pearl = entities(ProjectileItemEntity.class).get(0);
        ServerWorld end = new ServerWorld(World.field_234920_i_);
        // After changeDimension into another ServerWorld, func_234616_v_ is null. Ten ticks there
        // remove the pearl without moving the player.
        pearl.changeDimension(end, new ITeleporter() {
        });
        assertNull(pearl.func_234616_v_());
        end.func_175656_a(new BlockPos(0, 65, 6), OBSIDIAN);
        for (int i = 0; i < 10; i++) {
            end.tick();
        }
        assertTrue(end.entities.isEmpty());
        assertEquals(0.5, player.func_226281_cx_());
    }

    @Test
    void anEndermiteMaySpawnWhereThePlayerStoodWhileMobsSpawn() throws Exception {
        // Entity's field_70146_Z is set through reflection to a Random whose nextFloat returns
        // 0.0, so the endermite roll is fixed.
        Field random = Entity.class.getDeclaredField("field_70146_Z");
        random.setAccessible(true);
        player.func_195068_e(1000);
        holdBeacon(0);
        wall(6);
        // With the mob-spawning rule off no endermite appears; with it on, exactly one does.
        for (boolean mobSpawning : new boolean[] {false, true}) {
            world.func_82736_K().set(GameRules.field_223601_d, mobSpawning);
            player.func_70107_b(0.5, 64, 0.5);
            ticks(20);
            use(beacon);
            random.set(entities(ProjectileItemEntity.class).get(0), new Random() {
                @Override
                public float nextFloat() {
                    return 0.0F;
                }
            });
            land();
            assertEquals(mobSpawning ? 1 : 0, entities(EndermiteEntity.class).size());
        }
        EndermiteEntity endermite = entities(EndermiteEntity.class).get(0);
        // The endermite stands at the player's starting z of 0.5, and func_175495_n is true.
        assertEquals(0.5, endermite.func_226281_cx_());
        assertTrue(endermite.func_175495_n());
    }

    @Test
    void noBlockBreaksWithoutMobGriefing() {
        // With field_223599_b false, the explosion leaves the obsidian wall standing.
        world.func_82736_K().set(GameRules.field_223599_b, false);
        player.func_195068_e(1000);
        holdBeacon(2);
        BlockPos wall = wall(4);
        use(beacon);
        land();
        assertSame(OBSIDIAN, world.func_180495_p(wall));
    }

    @Test
    void caseBypassDropsTheMobileBeacon() throws Exception {
        // With rate 1 and bypass true, the kill drops the beacon instead of the case.
        setConfig("Beacon Case Drop Rate", "1 out of", 1, "Beacon Case Drop Rate", "Case Bypass (Set to true to have mobs drop the Beacon instead)", true);
        mobAt(3, 64, 3).func_70097_a(DamageSource.func_76356_a(player, player), 100.0F);
        assertSame(beacon, entities(ItemEntity.class).get(0).func_92059_d().func_77973_b());
    }

    @Test
    void aValueOutOfRangeGoesBackToItsDefault() throws Exception {
        // 256, -1 and 0 are out of range. On reload the unlock cost and drop rate read back as 30
        // and 150.
        setConfig("Beacon Case Unlock Cost", "Level Cost", 256, "Ender Throw Cost", EXP, -1, "Beacon Case Drop Rate", "1 out of", 0);
        try (CommentedFileConfig file = loadConfig()) {
            assertEquals(30, file.<Integer>get(java.util.Arrays.asList("Beacon Case Unlock Cost", "Level Cost")));
            assertEquals(150, file.<Integer>get(java.util.Arrays.asList("Beacon Case Drop Rate", "1 out of")));
        }
        mobAt(3, 64, 3).func_70097_a(DamageSource.func_76356_a(player, player), 100.0F);
        player.func_195068_e(1000);
        holdBeacon(0);
        use(beacon);
        // The ender cost of -1 behaves as its default 5, leaving 995.
        assertEquals(995, player.field_71067_cb);
    }
}
