// Stand-in for Forge 36 (Forge is not served here): an entity is about to teleport; listeners may cancel it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class EnderTeleportEvent extends Event {
    private final double targetX, targetY, targetZ;

    public EnderTeleportEvent(LivingEntity entity, double targetX, double targetY, double targetZ, float attackDamage) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }
}
