// Stand-in for Minecraft 1.16.5 (the game is not served here): the vanilla items the mod names; tools and armour wear.
package net.minecraft.item;

public class Items {
    /**
     * Air is a plain Item here; the game uses a dedicated air item class.
     */
    public static final Item field_190931_a = item(); // air
    public static final Item field_151044_h = item();
    public static final Item field_221698_bk = item();
    public static final Item field_221696_bj = item();
    public static final Item field_221739_dF = item();
    public static final Item field_221732_cb = item();
    public static final Item field_234759_km_ = item();
    public static final Item field_234795_rx_ = item();
    public static final Item field_221574_b = item();
    public static final Item field_221749_dK = item();
    public static final Item field_221598_z = item();
    public static final Item field_222090_mx = item();
    public static final Item field_196165_cw = item();
    public static final Item field_196133_cQ = item();
    public static final Item field_196138_cT = item();
    public static final Item field_196177_df = item();
    public static final Item field_196172_da = item();
    public static final Item field_221671_bX = item();
    public static final Item field_221970_gq = item();
    public static final Item field_221735_dD = item();
    public static final Item field_151062_by = item();
    public static final Item field_151072_bj = item();
    public static final Item field_221620_aV = item();
    public static final Item field_196100_at = item();
    public static final Item field_151042_j = item();
    public static final Item field_151043_k = item();
    public static final Item field_151045_i = item();
    public static final Item field_221654_ao = item();
    public static final Item field_151079_bi = item();
    public static final Item field_151126_ay = item();
    /**
     * Tools all share ToolItem here with only a damage limit; the game gives them their own
     * subclasses with tiers, attack damage and speed.
     */
    public static final Item field_151046_w = new ToolItem(new Item.Properties().func_200918_c(1561));
    public static final Item field_151012_L = new ToolItem(new Item.Properties().func_200918_c(1561));
    public static final Item field_151047_v = new ToolItem(new Item.Properties().func_200918_c(1561));
    public static final Item field_151056_x = new ToolItem(new Item.Properties().func_200918_c(1561));
    public static final Item field_151035_b = new ToolItem(new Item.Properties().func_200918_c(250));
    public static final Item field_151019_K = new ToolItem(new Item.Properties().func_200918_c(250));
    public static final Item field_151037_a = new ToolItem(new Item.Properties().func_200918_c(250));
    public static final Item field_151036_c = new ToolItem(new Item.Properties().func_200918_c(250));
    public static final Item field_151005_D = new ToolItem(new Item.Properties().func_200918_c(32));
    public static final Item field_151013_M = new ToolItem(new Item.Properties().func_200918_c(32));
    public static final Item field_151011_C = new ToolItem(new Item.Properties().func_200918_c(32));
    public static final Item field_151006_E = new ToolItem(new Item.Properties().func_200918_c(32));
    public static final Item field_151161_ac = new ArmorItem(new Item.Properties().func_200918_c(363));
    public static final Item field_151163_ad = new ArmorItem(new Item.Properties().func_200918_c(528));
    public static final Item field_151173_ae = new ArmorItem(new Item.Properties().func_200918_c(495));
    public static final Item field_151175_af = new ArmorItem(new Item.Properties().func_200918_c(429));
    public static final Item field_151028_Y = new ArmorItem(new Item.Properties().func_200918_c(165));
    public static final Item field_151030_Z = new ArmorItem(new Item.Properties().func_200918_c(240));
    public static final Item field_151165_aa = new ArmorItem(new Item.Properties().func_200918_c(225));
    public static final Item field_151167_ab = new ArmorItem(new Item.Properties().func_200918_c(195));
    public static final Item field_151169_ag = new ArmorItem(new Item.Properties().func_200918_c(77));
    public static final Item field_151171_ah = new ArmorItem(new Item.Properties().func_200918_c(112));
    public static final Item field_151149_ai = new ArmorItem(new Item.Properties().func_200918_c(105));
    public static final Item field_151151_aj = new ArmorItem(new Item.Properties().func_200918_c(91));

    /**
     * Each plain entry is a bare Item that stacks to 64 with no group or behaviour; in the game
     * several of these have their own item classes and stack limits.
     */
    private static Item item() {
        return new Item(new Item.Properties());
    }
}
