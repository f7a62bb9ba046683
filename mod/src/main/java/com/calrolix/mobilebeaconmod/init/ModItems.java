/*
 * Registers the mod's items under the mobilebeaconmod namespace through one deferred register, so
 * each item is built by its supplier only when Forge's item registration runs.
 */
package com.calrolix.mobilebeaconmod.init;

import com.calrolix.mobilebeaconmod.blocks.BlockItemBase;
import com.calrolix.mobilebeaconmod.items.BeaconCase;
import com.calrolix.mobilebeaconmod.items.MobileBeacon;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Entries are created only once this register has been hooked to the mod event bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mobilebeaconmod");

    /**
     * Constructor references delay construction; get() has no value before registration.
     */
    public static final RegistryObject<MobileBeacon> MOBILE_BEACON = ITEMS.register("mobile_beacon", MobileBeacon::new);
    public static final RegistryObject<BeaconCase> BEACON_CASE = ITEMS.register("beacon_case", BeaconCase::new);
    /**
     * ModBlocks.BEACON_LIGHT.get() runs inside the supplier, after blocks are registered; calling
     * it eagerly would fail.
     */
    public static final RegistryObject<Item> BEACON_LIGHT = ITEMS.register("beacon_light", () -> new BlockItemBase(ModBlocks.BEACON_LIGHT.get()));
}
