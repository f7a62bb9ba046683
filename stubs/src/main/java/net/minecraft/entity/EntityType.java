// Stand-in for Minecraft 1.16.5 (the game is not served here): the vanilla entity types the mod uses.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.world.World;

public class EntityType<T extends Entity> {
    public static final EntityType<ProjectileItemEntity> field_200752_ar = new EntityType<>(null); // ender pearl
    public static final EntityType<ProjectileItemEntity> field_200746_al = new EntityType<>(null); // snowball
    public static final EntityType<EndermiteEntity> field_200804_r = new EntityType<>(EndermiteEntity::new);

    private final BiFunction<EntityType<T>, World, T> factory;

    private EntityType(BiFunction<EntityType<T>, World, T> factory) {
        this.factory = factory;
    }

    public T func_200721_a(World world) {
        return factory.apply(this, world);
    }
}
