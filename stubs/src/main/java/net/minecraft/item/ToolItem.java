// Stand-in for Minecraft 1.16.5 (the game is not served here): the kind of item that enchanting accepts.
package net.minecraft.item;

public class ToolItem extends Item {
    public ToolItem(Item.Properties properties) {
        super(properties);
    }
}
