/*
 * Declares the mod's settings with Forge's config system: one boolean and eight integer entries,
 * each under its own named section, with a default and an allowed range. Static fields initialize
 * in textual order. The shared builder is created first, Items then registers every entry into it,
 * and only afterwards is the finished spec built from what was registered. Other code reads the
 * settings through the value handles kept on ITEMS.
 */
package com.calrolix.mobilebeaconmod.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigurationHandler {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * This must stay between BUILDER and spec, because the constructor adds all entries to the
     * builder and anything defined after build() would be absent from spec.
     */
    public static final Items ITEMS = new Items(BUILDER);
    public static final ForgeConfigSpec spec = BUILDER.build();

    public static class Items {

        public final ForgeConfigSpec.BooleanValue caseBypass;
        public final ForgeConfigSpec.IntValue caseDropRate;
        public final ForgeConfigSpec.IntValue caseUnlockCost;
        public final ForgeConfigSpec.IntValue enderThrowCost;
        public final ForgeConfigSpec.IntValue lightThrowCost;
        public final ForgeConfigSpec.IntValue explosiveThrowCost;
        public final ForgeConfigSpec.IntValue healCost;
        public final ForgeConfigSpec.IntValue offHandRepairCost;
        public final ForgeConfigSpec.IntValue poisonThrowCost;

        Items(final ForgeConfigSpec.Builder builder) {
            // Each push opens a section and the matching pop closes it, so the next push starts a
            // sibling section rather than one nested inside this one.
            builder.push("Beacon Case Drop Rate");
            // No comment call precedes this entry, so the explanation for users lives in the key
            // text itself; it defaults to false.
            caseBypass = builder.define("Case Bypass (Set to true to have mobs drop the Beacon instead)", false);
            builder.comment("Default Value: 150");
            // The range is inclusive, 1 to 10000, so the minimum of 1 keeps this value from ever
            // being zero.
            caseDropRate = builder.defineInRange("1 out of", 150, 1, 10000);
            builder.pop();
            builder.push("Beacon Case Unlock Cost");
            builder.comment("Default Value: 30");
            caseUnlockCost =  builder.defineInRange("Level Cost", 30, 0, 255);
            builder.pop();
            builder.push("Ender Throw Cost");
            builder.comment("Default Value: 5");
            // Several sections reuse the key Experience Point Cost, and they stay distinct because
            // each is defined under a different pushed section path.
            enderThrowCost = builder.defineInRange("Experience Point Cost", 5, 0, 1000);
            builder.pop();
            builder.push("Light Throw Cost");
            builder.comment("Default Value: 1");
            lightThrowCost = builder.defineInRange("Experience Point Cost", 1, 0, 1000);
            builder.pop();
            builder.push("Explosive Throw Cost");
            builder.comment("Default Value: 20");
            explosiveThrowCost = builder.defineInRange("Experience Point Cost", 20, 0, 1000);
            builder.pop();
            builder.push("Self Heal Cost");
            builder.comment("Default Value: 10");
            healCost = builder.defineInRange("Experience Point Cost", 10, 0, 1000);
            builder.pop();
            builder.push("Off Hand Repair Cost");
            builder.comment("Default Value: 10");
            offHandRepairCost = builder.defineInRange("Experience Point Cost", 10, 0, 1000);
            builder.pop();
            builder.push("Poison Throw Cost");
            builder.comment("Default Value: 15");
            poisonThrowCost = builder.defineInRange("Experience Point Cost", 15, 0, 1000);
            builder.pop();
        }
    }
}
