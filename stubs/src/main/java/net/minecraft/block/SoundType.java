// Stand-in for Minecraft 1.16.5 (the game is not served here): block sound types.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_222475_v = new SoundType();
}
