// Stand-in for Minecraft 1.16.5 (the game is not served here): a chat or tooltip text.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
