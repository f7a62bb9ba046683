// Stand-in for Minecraft 1.16.5 (the game is not served here): colour codes.
package net.minecraft.util.text;

public enum TextFormatting {
    BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
