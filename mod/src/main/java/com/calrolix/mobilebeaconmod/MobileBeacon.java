/*
 * Mod entry point. Its constructor hooks the block and item registers onto the mod event bus and
 * registers the common config spec, and TAB gives every item one shared creative tab.
 */
package com.calrolix.mobilebeaconmod;

import com.calrolix.mobilebeaconmod.init.ModBlocks;
import com.calrolix.mobilebeaconmod.init.ModItems;
import com.calrolix.mobilebeaconmod.util.ConfigurationHandler;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("mobilebeaconmod")
public class MobileBeacon {
    /**
     * The creative tab of every item in the mod; its icon is a Mobile Beacon.
     */
    public static final ItemGroup TAB = new ItemGroup("mobilebeaconmod") {
        @Override
        public ItemStack func_78016_d() {
            // The item is fetched only when the icon is requested, not when the tab is created.
            return new ItemStack(ModItems.MOBILE_BEACON.get());
        }
    };

    public MobileBeacon() {
        ModBlocks.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigurationHandler.spec);
    }
}
