/*
 * Listens on the Forge bus for living deaths and may drop a beacon case, or the mobile beacon
 * itself when bypass is configured, with the odds taken from the item configuration.
 */
package com.calrolix.mobilebeaconmod.events;

import com.calrolix.mobilebeaconmod.init.ModItems;
import com.calrolix.mobilebeaconmod.util.ConfigurationHandler;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mobilebeaconmod" ,bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModClientEvents {

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        Entity target = event.getEntity();
        // Every living entity's death gets one drop roll, on the server only.
        if(target instanceof LivingEntity && !target.field_70170_p.field_72995_K) {
            Random random = new Random();
            // nextInt(n) yields 0 to n-1, so the drop happens only on 0: a rate of 50 gives a 1 in
            // 50 chance, a rate of 1 drops every time, and a rate of 0 or less makes nextInt
            // throw.
            int chance = random.nextInt(ConfigurationHandler.ITEMS.caseDropRate.get());
            if(chance <= 0) {
                if (ConfigurationHandler.ITEMS.caseBypass.get()) {
                    target.func_199701_a_(new ItemStack(ModItems.MOBILE_BEACON.get(), 1));
                } else {
                    target.func_199701_a_(new ItemStack(ModItems.BEACON_CASE.get(), 1));
                }
            }
        }
    }
}
