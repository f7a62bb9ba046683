package com.calrolix.mobilebeaconmod.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigurationHandler {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ConfigurationHandler$Items ITEMS = new ConfigurationHandler$Items(BUILDER);
    /**
     * Must stay after ITEMS so its values are in the built spec.
     */
    public static final ForgeConfigSpec spec = BUILDER.build();
}
