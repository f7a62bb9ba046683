/*
 * An item in MobileBeacon.TAB that shows two fixed tooltip lines. On use, when
 * worldIn.field_72995_K is false and the player's field_71068_ca is at least 30, it plays a sound,
 * gives the player a MOBILE_BEACON, passes -30 to func_82242_a and removes one from the held
 * stack.
 */
package com.calrolix.mobilebeaconmod.items;

import com.calrolix.mobilebeaconmod.init.ModItems;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class BeaconCase extends Item {
    public BeaconCase() {
        super(new Properties().func_200916_a(com.calrolix.mobilebeaconmod.MobileBeacon.TAB).func_200917_a(1));
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("\u00a72Contains a Mobile Beacon"));
        tooltip.add(new StringTextComponent("\u00a72Costs 30 levels to Open"));

        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (!worldIn.field_72995_K && playerIn.field_71068_ca >= 30) {
            // Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls in (0.33, 0.5]; a
            // nextFloat of 0.5 gives 0.4 / 1.0 = 0.4.
            worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187657_V, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            playerIn.func_199703_a((IItemProvider) ModItems.MOBILE_BEACON.get());
            playerIn.func_82242_a(-30);
            itemstack.func_190918_g(1);
        }

        // The stat is recorded on every call, on both sides, whether or not the case was opened.
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        if (!playerIn.field_71075_bZ.field_75098_d) {

        }

        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }
}
