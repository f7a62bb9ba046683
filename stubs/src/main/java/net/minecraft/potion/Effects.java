// Stand-in for Minecraft 1.16.5 (the game is not served here): the vanilla effects the mod gives.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76424_c = new Effect("speed");
    public static final Effect field_76422_e = new Effect("haste");
    public static final Effect field_76429_m = new Effect("resistance");
    public static final Effect field_76430_j = new Effect("jump_boost");
    public static final Effect field_76420_g = new Effect("strength");
    public static final Effect field_76427_o = new Effect("water_breathing");
    public static final Effect field_76426_n = new Effect("fire_resistance");
    public static final Effect field_205136_C = new Effect("conduit_power");
    public static final Effect field_76439_r = new Effect("night_vision");
    public static final Effect field_76436_u = new Effect("poison");
    public static final Effect field_188424_y = new Effect("levitation");
}
