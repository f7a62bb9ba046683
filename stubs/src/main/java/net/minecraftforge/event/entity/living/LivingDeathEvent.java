// Stand-in for Forge 36 (Forge is not served here): a living entity has died.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.eventbus.api.Event;

public class LivingDeathEvent extends Event {
    private final LivingEntity entity;

    public LivingDeathEvent(LivingEntity entity, DamageSource source) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
