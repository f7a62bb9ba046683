// Stand-in for Minecraft 1.16.5 (the game is not served here): levels and experience, creative flag, hands,
// inventory, cooldowns, stats, crouching; chat lines are printed and kept.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stat;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public int field_71068_ca; // experience level
    public int field_71067_cb; // experience total
    public float field_71106_cc; // progress through the level
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public boolean crouching;
    public final List<String> chat = new ArrayList<>();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    public PlayerEntity(World world) {
        super(null, world);
    }

    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? field_71071_by.field_70462_a.get(field_71071_by.field_70461_c) : field_71071_by.field_184439_c.get(0);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) {
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        } else {
            field_71071_by.field_184439_c.set(0, stack);
        }
    }

    public ItemStack func_184592_cb() {
        return func_184586_b(Hand.OFF_HAND);
    }

    /**
     * Reads a plain flag here; the game's player derives crouching from its pose.
     */
    public boolean func_213453_ef() {
        return crouching;
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    public void func_71029_a(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    /**
     * Prints the line and keeps it in the chat list; the game's server player sends it to the
     * client instead.
     */
    public void func_145747_a(ITextComponent message, UUID sender) {
        chat.add(message.getString());
        System.out.println("[chat] " + message.getString());
    }

    public int func_71050_bK() {
        return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
    }

    /** Adds (or with a negative amount takes) experience points, moving through levels as the bar fills or empties. */
    public void func_195068_e(int amount) {
        field_71106_cc += (float) amount / func_71050_bK();
        field_71067_cb = Math.max(0, field_71067_cb + amount);
        while (field_71106_cc < 0.0F) {
            float points = field_71106_cc * func_71050_bK();
            boolean hadLevel = field_71068_ca > 0;
            func_82242_a(-1);
            field_71106_cc = hadLevel ? 1.0F + points / func_71050_bK() : 0.0F;
        }
        while (field_71106_cc >= 1.0F) {
            field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
            func_82242_a(1);
            field_71106_cc /= func_71050_bK();
        }
    }

    public void func_82242_a(int levels) {
        field_71068_ca += levels;
        if (field_71068_ca < 0) {
            field_71068_ca = 0;
            field_71106_cc = 0.0F;
            field_71067_cb = 0;
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        cooldownTracker.func_185144_a();
        field_71071_by.func_70429_k();
    }
}
