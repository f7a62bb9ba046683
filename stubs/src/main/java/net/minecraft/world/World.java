// Stand-in for Minecraft 1.16.5 (the game is not served here): blocks by position (air where none is set), entities,
// game rules, one biome, a dimension key and explosions; sounds and particles do nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public abstract class World implements IBlockReader {
    public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("minecraft", "overworld"));
    public static final RegistryKey<World> field_234920_i_ = new RegistryKey<>(new ResourceLocation("minecraft", "the_end"));

    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();
    public Biome biome = new Biome(Biome.Category.PLAINS);
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final RegistryKey<World> dimension;

    protected World(RegistryKey<World> dimension, boolean isRemote) {
        this.dimension = dimension;
        this.field_72995_K = isRemote;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Always stores the state and returns true, unlike Minecraft, which returns false for
     * positions outside the build height.
     */
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean func_217376_c(Entity entity) {
        entity.field_70170_p = this;
        return entities.add(entity);
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public Biome func_226691_t_(BlockPos pos) {
        return biome;
    }

    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /** Clears every block within the radius unless the mode is NONE; the fire flag is not modelled. */
    public Explosion func_217398_a(Entity entity, double x, double y, double z, float radius, boolean causesFire, Explosion.Mode mode) {
        // Every block within the sphere is removed whatever its blast resistance, so obsidian goes
        // too, unlike Minecraft, whose explosions spare resistant blocks and also damage entities;
        // no entity is touched here.
        if (mode != Explosion.Mode.NONE) {
            int r = (int) Math.ceil(radius);
            BlockPos centre = new BlockPos(x, y, z);
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    for (int dz = -r; dz <= r; dz++) {
                        if (dx * dx + dy * dy + dz * dz <= radius * radius) {
                            blocks.remove(new BlockPos(centre.func_177958_n() + dx, centre.func_177956_o() + dy, centre.func_177952_p() + dz));
                        }
                    }
                }
            }
        }
        return new Explosion();
    }

    /** One game tick: ticks every entity that is not removed, then forgets the removed ones. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        entities.removeIf(entity -> entity.field_70128_L);
    }
}
