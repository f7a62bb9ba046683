// Stand-in for Minecraft 1.16.5 (the game is not served here): a sound.
package net.minecraft.util;

public class SoundEvent {
}
