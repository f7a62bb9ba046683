/*
 * Listens on the Forge bus for a player attacking an entity and, when the target is living, gives
 * each hit a 1 in 300 chance of passing one BEACON_CASE item to the target's func_199702_a.
 */
package com.calrolix.mobilebeaconmod.events;

import com.calrolix.mobilebeaconmod.init.ModItems;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered for both distributions; the drop is rolled on the server only.
 */
@Mod.EventBusSubscriber(modid = "mobilebeaconmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModClientEvents {
    @SubscribeEvent
    public static void onTargetHit(final AttackEntityEvent event) {
        if (event.getTarget().func_70089_S()) {
            Entity target = event.getTarget();
            if (target instanceof LivingEntity && !target.field_70170_p.field_72995_K) {
                Random random = new Random();
                // nextInt(300) yields 0 to 299, so only the single value 1 matches; a new Random
                // is made on each hit.
                int chance = random.nextInt(300);
                if (chance == 1) {
                    target.func_199702_a((IItemProvider) ModItems.BEACON_CASE.get(), 1);
                }

            }
        }
    }
}
