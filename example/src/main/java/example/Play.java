/*
 * Drives the built mod from outside as a scripted session. It loads mods from a game directory,
 * builds one server world holding a player and a mob, then kills the mob, opens a Beacon Case,
 * runs ticks, toggles the beacon while crouching and fires a Light Throw at a wall. Each step
 * prints what it changed, and later steps depend on the state left by earlier ones.
 */
package example;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's part, and no more: loads the built mod through the stand-in's loader, plays a few actions as the game
 * calls them, and prints what the mod made of them. The game directory is the first argument (default: run).
 */
public class Play {
    public static void main(String[] args) throws Exception {
        Path gameDir = Paths.get(args.length > 0 ? args[0] : "run");
        // Loading must come first, because the registry lookups below find the mod's items only
        // after its registers have run.
        ModLoader.loadMods(gameDir);
        System.out.println("Loaded " + ForgeRegistries.ITEMS.getEntries().keySet() + "; config in " + gameDir.resolve("config").toAbsolutePath());
        Item beacon = ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobilebeaconmod", "mobile_beacon"));
        Item beaconCase = ForgeRegistries.ITEMS.getValue(new ResourceLocation("mobilebeaconmod", "beacon_case"));

        ServerWorld world = new ServerWorld(World.field_234918_g_);
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.func_70107_b(0.5, 64, 0.5);
        // Both the player and the mob are added to the world so that its ticks and its entity list
        // reach them.
        world.func_217376_c(player);
        // Forty levels covers the one-level check on throws and the three-level check on
        // enchanting, less whatever the case takes.
        player.field_71068_ca = 40;

        LivingEntity mob = EntityType.field_200804_r.func_200721_a(world);
        mob.func_70107_b(3, 64, 3);
        world.func_217376_c(mob);
        // A player-caused hit of 100 is meant to kill the mob, which fires the death event that
        // rolls the mod's drop.
        mob.func_70097_a(DamageSource.func_76356_a(player, player), 100.0F);
        List<ItemStack> drops = new ArrayList<>();
        for (Entity entity : world.entities) {
            if (entity instanceof ItemEntity) {
                drops.add(((ItemEntity) entity).func_92059_d());
            }
        }
        System.out.println("A mob died; drops: " + (drops.isEmpty() ? "none (the roll is 1 out of the configured rate)" : drops));

        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(beaconCase));
        beaconCase.func_77659_a(world, player, Hand.MAIN_HAND);
        player.field_71071_by.field_70461_c = 1;
        ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
        System.out.println("Opened a Beacon Case: levels now " + player.field_71068_ca + ", inventory " + player.field_71071_by.field_70462_a.subList(0, 2));

        // The beacon's per-stack counter starts at 20 and fires only at 0, so its first buff pass
        // comes on the 21st inventory tick. With fewer ticks, no effects show.
        for (int tick = 0; tick < 21; tick++) {
            world.tick();
        }
        System.out.println("After 21 ticks with the beacon: effects " + player.func_193076_bZ().values() + ", tag " + held.func_77978_p());
        List<ITextComponent> tooltip = new ArrayList<>();
        beacon.func_77624_a(held, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        for (ITextComponent line : tooltip) {
            System.out.println("  tooltip: " + line.getString());
        }

        // Crouching makes this use move the ability from Ender Throw to Light Throw instead of
        // firing it. This works because the ticks have stored a level above 0.
        player.crouching = true;
        beacon.func_77659_a(world, player, Hand.MAIN_HAND);
        player.crouching = false;
        BlockPos wall = new BlockPos(0, 65, 6);
        world.func_175656_a(wall, Blocks.field_150343_Z.func_176223_P());
        // Levels plus progress are read just before the throw, so the last print shows what the
        // throw cost.
        float xp = player.field_71068_ca + player.field_71106_cc;
        beacon.func_77659_a(world, player, Hand.MAIN_HAND);
        for (int tick = 0; tick < 20; tick++) {
            world.tick();
        }
        for (int z = 0; z < 6; z++) {
            BlockPos pos = new BlockPos(0, 65, z);
            // Only the cells between the player and the wall, z 0 to 5, are scanned, so a block
            // the throw leaves there is found wherever it landed.
            if (world.func_180495_p(pos) != Blocks.field_150350_a.func_176223_P()) {
                System.out.println("Light Throw at the wall: a block with light " + world.func_180495_p(pos).getLightValue() + " now stands at " + pos);
            }
        }
        System.out.println("Levels with progress " + xp + " -> " + (player.field_71068_ca + player.field_71106_cc));
    }
}
