// Stand-in for Minecraft 1.16.5 (the game is not served here): an endermite.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

/**
 * Has no lifetime here; the game's endermite expires after 2400 ticks.
 */
public class EndermiteEntity extends LivingEntity {
    private boolean spawnedByPlayer;

    public EndermiteEntity(EntityType<? extends EndermiteEntity> type, World world) {
        super(type, world);
    }

    public void func_175496_a(boolean spawnedByPlayer) {
        this.spawnedByPlayer = spawnedByPlayer;
    }

    public boolean func_175495_n() {
        return spawnedByPlayer;
    }
}
