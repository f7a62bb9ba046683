/*
 * Registers eight integer settings on a Forge config builder supplied by the caller, each in its
 * own named section with a default and an inclusive range, and keeps the value handles as fields.
 * The constructor only adds entries, so the caller must build the spec afterwards, because entries
 * added after build() would not be part of it. The constructor is package-private, so only code in
 * this package can create an instance.
 */
package com.calrolix.mobilebeaconmod.util;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigurationHandler$Items {
	public final ForgeConfigSpec.IntValue caseDropRate;
	public final ForgeConfigSpec.IntValue caseUnlockCost;
	public final ForgeConfigSpec.IntValue enderThrowCost;
	public final ForgeConfigSpec.IntValue lightThrowCost;
	public final ForgeConfigSpec.IntValue explosiveThrowCost;
	public final ForgeConfigSpec.IntValue healCost;
	public final ForgeConfigSpec.IntValue offHandRepairCost;
	public final ForgeConfigSpec.IntValue poisonThrowCost;

	ConfigurationHandler$Items(final ForgeConfigSpec.Builder builder) {
		builder.push("Beacon Case Drop Rate");
		builder.comment("Default Value: 150");
		// The lower bound here is 0, so zero is an accepted value for this entry.
		this.caseDropRate = builder.defineInRange("1 out of", 150, 0, 10000);
		builder.pop();

		builder.push("Beacon Case Unlock Cost");
		// The comment call attaches its text to the next entry defined, which here is Level Cost.
		builder.comment("Default Value: 30");
		this.caseUnlockCost = builder.defineInRange("Level Cost", 30, 0, 255);
		builder.pop();

		builder.push("Ender Throw Cost");
		builder.comment("Default Value: 5");
		this.enderThrowCost = builder.defineInRange("Experience Point Cost", 5, 0, 1000);
		builder.pop();

		builder.push("Light Throw Cost");
		builder.comment("Default Value: 1");
		this.lightThrowCost = builder.defineInRange("Experience Point Cost", 1, 0, 1000);
		builder.pop();

		builder.push("Explosive Throw Cost");
		builder.comment("Default Value: 20");
		this.explosiveThrowCost = builder.defineInRange("Experience Point Cost", 20, 0, 1000);
		builder.pop();

		builder.push("Self Heal Cost");
		builder.comment("Default Value: 10");
		this.healCost = builder.defineInRange("Experience Point Cost", 10, 0, 1000);
		builder.pop();


		builder.push("Off Hand Repair Cost");
		builder.comment("Default Value: 10");
		this.offHandRepairCost = builder.defineInRange("Experience Point Cost", 10, 0, 1000);
		builder.pop();


		builder.push("Poison Throw Cost");
		builder.comment("Default Value: 15");
		this.poisonThrowCost = builder.defineInRange("Experience Point Cost", 15, 0, 1000);
		builder.pop();
	}
}
