/*
 * Sets up a fresh game for each test and gives it helpers that drive the mod's items directly.
 * `start` loads the mods into a per-test temporary directory, looks up the mod's items and block
 * by id, and builds a new world with one player in it. The helpers then put a beacon in hand, call
 * an item's use or tooltip code, advance the world by ticks, or rewrite the config file and rerun
 * `start`, which replaces the world and the player.
 */
package com.calrolix.mobilebeaconmod;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod as the game does, then gives each test a world and a player standing at 0.5, 64, 0.5. */
abstract class GameTestBase {
    static final String EXP = "Experience Point Cost";
    static final BlockState OBSIDIAN = Blocks.field_150343_Z.func_176223_P();

    @TempDir
    Path gameDir;
    /**
     * Read by `start` on every load, so a test that changes it before `setConfig` reloads the game
     * for that side.
     */
    Dist dist = Dist.CLIENT;
    Item beacon, beaconCase, lightItem;
    Block light;
    ServerWorld world;
    ServerPlayerEntity player;

    @BeforeEach
    void start() throws Exception {
        // The game directory is a new temporary folder per test, so each test starts from the
        // default config file.
        ModLoader.loadMods(gameDir, dist);
        beacon = ForgeRegistries.ITEMS.getValue(id("mobile_beacon"));
        beaconCase = ForgeRegistries.ITEMS.getValue(id("beacon_case"));
        lightItem = ForgeRegistries.ITEMS.getValue(id("beacon_light"));
        light = ForgeRegistries.BLOCKS.getValue(id("beacon_light"));
        // A new world and player are made on every `start`, so references taken before a
        // `setConfig` still point at the old ones.
        world = new ServerWorld(World.field_234918_g_);
        player = new ServerPlayerEntity(world);
        player.func_70107_b(0.5, 64, 0.5);
        world.func_217376_c(player);
    }

    static ResourceLocation id(String path) {
        return new ResourceLocation("mobilebeaconmod", path);
    }

    CommentedFileConfig loadConfig() {
        // Points at the same file under the test's game directory that the loaded mod reads.
        CommentedFileConfig file = CommentedFileConfig.builder(gameDir.resolve("config/mobilebeaconmod-common.toml")).sync().preserveInsertionOrder().build();
        file.load();
        return file;
    }

    /** Edits the config file (section, key, value, ...), then loads the game again. */
    void setConfig(Object... sectionKeyValues) throws Exception {
        try (CommentedFileConfig file = loadConfig()) {
            // Arguments come in triples; for example ("general", "cost", 5) sets `general.cost` to
            // 5. A count that is not a multiple of 3 throws when `i + 2` runs past the end.
            for (int i = 0; i < sectionKeyValues.length; i += 3) {
                file.set(Arrays.asList((String) sectionKeyValues[i], (String) sectionKeyValues[i + 1]), sectionKeyValues[i + 2]);
            }
            file.save();
        }
        start();
    }

    /** Puts a Mobile Beacon set to the ability in the main hand. */
    ItemStack holdBeacon(int ability) {
        return holdBeacon(player, ability);
    }

    ItemStack holdBeacon(ServerPlayerEntity holder, int ability) {
        ItemStack stack = new ItemStack(beacon);
        // Only `ability` is written. `level` reads as 0 until an inventory tick stores the
        // holder's level, and at 0 the crouch toggle does nothing.
        stack.func_196082_o().func_74768_a("ability", ability);
        holder.func_184611_a(Hand.MAIN_HAND, stack);
        return stack;
    }

    /** Another player, standing at 20.5, 64, 0.5. */
    ServerPlayerEntity otherPlayer() {
        ServerPlayerEntity other = new ServerPlayerEntity(world);
        other.func_70107_b(20.5, 64, 0.5);
        world.func_217376_c(other);
        return other;
    }

    ActionResult<ItemStack> use(Item item) {
        return item.func_77659_a(world, player, Hand.MAIN_HAND);
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            world.tick();
        }
    }

    LivingEntity mobAt(double x, double y, double z) {
        LivingEntity mob = EntityType.field_200804_r.func_200721_a(world);
        mob.func_70107_b(x, y, z);
        world.func_217376_c(mob);
        return mob;
    }

    /** A wall across the throw at head height, z blocks ahead of the player. */
    BlockPos wall(int z) {
        BlockPos pos = new BlockPos(0, 65, z);
        world.func_175656_a(pos, OBSIDIAN);
        return pos;
    }

    /** Ticks until every projectile has landed and gone. */
    void land() {
        // Stops after at most 100 ticks even if a projectile is still in flight, without failing.
        for (int i = 0; i < 100 && !entities(ProjectileItemEntity.class).isEmpty(); i++) {
            world.tick();
        }
    }

    <T> List<T> entities(Class<T> type) {
        // Uses `isInstance`, so subclasses of the requested type are included.
        return world.entities.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    List<String> tooltip(Item item, ItemStack stack) {
        List<ITextComponent> lines = new ArrayList<>();
        item.func_77624_a(stack, world, lines, ITooltipFlag.TooltipFlags.NORMAL);
        // The section-sign colour codes are part of the literal text, so they stay in the returned
        // strings.
        return lines.stream().map(ITextComponent::getString).collect(Collectors.toList());
    }
}
