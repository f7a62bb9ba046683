// Stand-in for Minecraft 1.16.5 (the game is not served here): where damage comes from.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public final Entity source, indirectEntity;

    private DamageSource(Entity source, Entity indirectEntity) {
        this.source = source;
        this.indirectEntity = indirectEntity;
    }

    public static DamageSource func_76356_a(Entity source, Entity indirectEntity) {
        return new DamageSource(source, indirectEntity);
    }
}
