// Stand-in for Minecraft 1.16.5 (the game is not served here): how detailed a tooltip is.
package net.minecraft.client.util;

public interface ITooltipFlag {
    enum TooltipFlags implements ITooltipFlag { NORMAL, ADVANCED }
}
