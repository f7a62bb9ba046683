// Stand-in for Minecraft 1.16.5 (the game is not served here): 36 main slots and the off hand; ticks the stacks it holds.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
    public int field_70461_c; // selected main slot
    public final PlayerEntity field_70458_d;

    public PlayerInventory(PlayerEntity player) {
        this.field_70458_d = player;
    }

    /** Fills stacks of the same plain item first, then the first empty slot; false when some is left over. */
    public boolean func_70441_a(ItemStack stack) {
        for (ItemStack slot : field_70462_a) {
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_77978_p() == null && stack.func_77978_p() == null && !slot.func_77948_v() && !stack.func_77948_v()) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77973_b().func_77639_j() - slot.func_190916_E());
                slot.func_190920_e(slot.func_190916_E() + moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                field_70462_a.set(i, stack);
                return true;
            }
        }
        return stack.func_190926_b();
    }

    public void func_70429_k() {
        for (int i = 0; i < field_70462_a.size(); i++) {
            tick(field_70462_a.get(i), i, i == field_70461_c);
        }
        tick(field_184439_c.get(0), 0, false);
    }

    private void tick(ItemStack stack, int slot, boolean selected) {
        if (!stack.func_190926_b()) {
            stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, slot, selected);
        }
    }
}
