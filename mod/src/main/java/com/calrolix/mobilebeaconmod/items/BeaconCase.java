/*
 * An item that holds a mobile beacon and trades configured experience levels for it. The tooltip
 * and the open check both read caseUnlockCost when they run. Using the item on the server with
 * enough levels plays a sound, hands over one mobile beacon, takes the levels and consumes one
 * case.
 */
package com.calrolix.mobilebeaconmod.items;

import com.calrolix.mobilebeaconmod.MobileBeacon;
import com.calrolix.mobilebeaconmod.init.ModItems;
import com.calrolix.mobilebeaconmod.util.ConfigurationHandler;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

public class BeaconCase extends Item {
    public BeaconCase() {
        super(new Properties().func_200916_a(MobileBeacon.TAB).func_200917_a(1));
    }
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new StringTextComponent("§2Contains a Mobile Beacon"));
        tooltip.add(new StringTextComponent("§2Costs " + ConfigurationHandler.ITEMS.caseUnlockCost.get() + " levels to Open"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Opening needs the server side and at least the configured cost: with a cost of 30,
        // exactly 30 levels opens it, while 29 changes nothing here and still records the stat
        // below.
        if (!worldIn.field_72995_K && playerIn.field_71068_ca >= ConfigurationHandler.ITEMS.caseUnlockCost.get()) {
            // Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls between about 0.33 and
            // 0.5.
            worldIn.func_184148_a(null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundEvents.field_187657_V, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            // giveItemToPlayer puts the beacon in the inventory, or drops it at the player when
            // there is no room.
            ItemHandlerHelper.giveItemToPlayer(playerIn, new ItemStack(ModItems.MOBILE_BEACON.get(), 1));
            playerIn.func_82242_a(-ConfigurationHandler.ITEMS.caseUnlockCost.get());
            itemstack.func_190918_g(1);
        }
        playerIn.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        if (!playerIn.field_71075_bZ.field_75098_d) {
        }
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }
}
