// Stand-in for Forge 36 (Forge is not served here): the two sides a mod can run on.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
