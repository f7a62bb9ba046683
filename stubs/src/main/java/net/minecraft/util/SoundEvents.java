// Stand-in for Minecraft 1.16.5 (the game is not served here): the vanilla sounds the mod plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187657_V = new SoundEvent();
    public static final SoundEvent field_187534_aX = new SoundEvent();
    public static final SoundEvent field_187595_bc = new SoundEvent();
    public static final SoundEvent field_187616_bj = new SoundEvent();
    public static final SoundEvent field_187825_fO = new SoundEvent();
    public static final SoundEvent field_187686_e = new SoundEvent();
    public static final SoundEvent field_187827_fP = new SoundEvent();
    public static final SoundEvent field_190021_aL = new SoundEvent();
}
