// Stand-in for Minecraft 1.16.5 (the game is not served here): sound categories.
package net.minecraft.util;

public enum SoundCategory { NEUTRAL }
