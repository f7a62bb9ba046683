// Stand-in for Forge 36 (Forge is not served here): gives a stack to a player, dropping what does not fit.
package net.minecraftforge.items;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
        giveItemToPlayer(player, stack, -1);
    }

    public static void giveItemToPlayer(PlayerEntity player, ItemStack stack, int preferredSlot) {
        List<ItemStack> main = player.field_71071_by.field_70462_a;
        if (preferredSlot >= 0 && preferredSlot < main.size() && main.get(preferredSlot).func_190926_b()) {
            main.set(preferredSlot, stack);
        } else if (!player.field_71071_by.func_70441_a(stack)) {
            player.func_199701_a_(stack);
        }
    }
}
