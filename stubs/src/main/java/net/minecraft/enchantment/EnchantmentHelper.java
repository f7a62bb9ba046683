// Stand-in for Minecraft 1.16.5 (the game is not served here): enchants a stack by its kind, stronger at higher levels.
package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class EnchantmentHelper {
    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        String name = stack.func_77973_b() instanceof ArmorItem ? "protection" : stack.func_77973_b() instanceof SwordItem ? "sharpness" : "efficiency";
        stack.getEnchantments().put(name, Math.min(5, 1 + (level + random.nextInt(4)) / 8));
        if (level >= 15) {
            stack.getEnchantments().put("unbreaking", Math.min(3, level / 15));
        }
        if (allowTreasure && level >= 30 && random.nextInt(4) == 0) {
            stack.getEnchantments().put("mending", 1);
        }
        return stack;
    }
}
