// Stand-in for Minecraft 1.16.5 (the game is not served here): a stack of items with damage, a tag and enchantments.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0);
    private final Item item;
    private int count;
    private int damage;
    private CompoundNBT tag;
    /**
     * Enchantments live in this map, apart from the tag; the game keeps them inside the tag's
     * enchantment list.
     */
    private final Map<String, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(IItemProvider item, int count) {
        this.item = item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190918_g(int amount) {
        count -= amount;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_196085_b(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int func_77958_k() {
        return item.maxDamage;
    }

    public boolean func_77984_f() {
        return item.maxDamage > 0;
    }

    /** Wears a damageable stack; true once it is worn out. */
    public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
        if (!func_77984_f()) {
            return false;
        }
        func_196085_b(damage + amount);
        return damage >= func_77958_k();
    }

    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    /** A stack of its own with the same item, count, damage, tag and enchantments. */
    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.func_74737_b();
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public boolean func_77948_v() {
        return !enchantments.isEmpty();
    }

    /** Enchantment name to its strength. */
    public Map<String, Integer> getEnchantments() {
        return enchantments;
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + item.getClass().getSimpleName() + (tag == null ? "" : " " + tag) + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
