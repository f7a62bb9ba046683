// Stand-in for Minecraft 1.16.5 (the game is not served here): a creative tab.
package net.minecraft.item;

public abstract class ItemGroup {
    public final String label;

    public ItemGroup(String label) {
        this.label = label;
    }

    public abstract ItemStack func_78016_d();
}
