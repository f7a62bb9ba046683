/*
 * Picks a random ItemStack from a fixed table. A static HashMap keyed 0 to 50 is filled once when
 * the class loads. getItem then draws an int below 51 from a shared Random and returns that entry
 * through func_77946_l. The map and the Random are the only state, and every caller shares both.
 */
package com.calrolix.mobilebeaconmod.items.ItemEffects;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Util;

public class Gamble {

    /**
     * One generator serves every getItem call, so successive rolls come from a single sequence
     * instead of a fresh Random each time.
     */
    private static Random random = new Random();

    /**
     * Util.func_200696_a receives a new HashMap and a lambda that puts the entries into it, and
     * its result becomes this field. The keys are exactly the integers 0 through 50 with no gaps,
     * which lets every roll find an entry.
     */
    public static final Map<Integer, ItemStack> Gamble_Item = Util.func_200696_a(Maps.newHashMap(), (roll) -> {
        roll.put(0, new ItemStack(Items.field_151044_h));
        roll.put(1, new ItemStack(Items.field_221698_bk));
        roll.put(2, new ItemStack(Items.field_221696_bj));
        roll.put(3, new ItemStack(Items.field_221739_dF));
        roll.put(4, new ItemStack(Items.field_221732_cb));
        roll.put(5, new ItemStack(Items.field_234759_km_));
        roll.put(6, new ItemStack(Items.field_234795_rx_));
        roll.put(7, new ItemStack(Items.field_151163_ad));
        roll.put(8, new ItemStack(Items.field_151161_ac));
        roll.put(9, new ItemStack(Items.field_151173_ae));
        roll.put(10, new ItemStack(Items.field_151175_af));
        roll.put(11, new ItemStack(Items.field_151046_w));
        roll.put(12, new ItemStack(Items.field_151012_L));
        roll.put(13, new ItemStack(Items.field_151047_v));
        roll.put(14, new ItemStack(Items.field_151056_x));
        roll.put(15, new ItemStack(Items.field_221574_b));
        roll.put(16, new ItemStack(Items.field_221749_dK));
        roll.put(17, new ItemStack(Items.field_221598_z));
        roll.put(18, new ItemStack(Items.field_222090_mx));
        roll.put(19, new ItemStack(Items.field_196165_cw));
        roll.put(20, new ItemStack(Items.field_196133_cQ));
        roll.put(21, new ItemStack(Items.field_196138_cT));
        roll.put(22, new ItemStack(Items.field_196177_df));
        roll.put(23, new ItemStack(Items.field_196172_da));
        roll.put(24, new ItemStack(Items.field_221671_bX));
        roll.put(25, new ItemStack(Items.field_221970_gq));
        roll.put(26, new ItemStack(Items.field_221735_dD));
        roll.put(27, new ItemStack(Items.field_151062_by));
        roll.put(28, new ItemStack(Items.field_151072_bj));
        roll.put(29, new ItemStack(Items.field_221620_aV));
        roll.put(30, new ItemStack(Items.field_196100_at));
        roll.put(31, new ItemStack(Items.field_151030_Z));
        roll.put(32, new ItemStack(Items.field_151028_Y));
        roll.put(33, new ItemStack(Items.field_151165_aa));
        roll.put(34, new ItemStack(Items.field_151167_ab));
        roll.put(35, new ItemStack(Items.field_151035_b));
        roll.put(36, new ItemStack(Items.field_151019_K));
        roll.put(37, new ItemStack(Items.field_151037_a));
        roll.put(38, new ItemStack(Items.field_151036_c));
        roll.put(39, new ItemStack(Items.field_151171_ah));
        roll.put(40, new ItemStack(Items.field_151169_ag));
        roll.put(41, new ItemStack(Items.field_151149_ai));
        roll.put(42, new ItemStack(Items.field_151151_aj));
        roll.put(43, new ItemStack(Items.field_151005_D));
        roll.put(44, new ItemStack(Items.field_151013_M));
        roll.put(45, new ItemStack(Items.field_151011_C));
        roll.put(46, new ItemStack(Items.field_151006_E));
        roll.put(47, new ItemStack(Items.field_151042_j));
        roll.put(48, new ItemStack(Items.field_151043_k));
        roll.put(49, new ItemStack(Items.field_151045_i));
        roll.put(50, new ItemStack(Items.field_221654_ao));


    });



    /**
     * Every key from 0 to 50 has the same 1 in 51 chance, about 2 percent; a roll of 50 returns
     * the entry under key 50. The bound and the keys must stay in step: adding an entry at key 51
     * means raising the bound to 52. If a rolled key is missing from the map, get returns null
     * before func_77946_l is called on it.
     */
    public static ItemStack getItem() {
        int roll = random.nextInt(51); // one of the 51 entries above
        // Returns a copy, so a caller that changes it (a pickup empties it) leaves the map as it is.
        return Gamble_Item.get(roll).func_77946_l();
    }
}
