/*
 * Holds the mod's block registrations under the mobilebeaconmod namespace; BeaconLight::new is a
 * supplier, so the block is built only when the registry runs, not when this class loads.
 */
package com.calrolix.mobilebeaconmod.init;

import com.calrolix.mobilebeaconmod.blocks.BeaconLight;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mobilebeaconmod");

    public static final RegistryObject<Block> BEACON_LIGHT = BLOCKS.register("beacon_light", BeaconLight::new);
}
