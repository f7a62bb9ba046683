// Stand-in for Minecraft 1.16.5 (the game is not served here): an explosion and whether it breaks blocks.
package net.minecraft.world;

public class Explosion {
    public enum Mode { NONE, BREAK }
}
