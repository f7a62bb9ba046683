// Stand-in for Minecraft 1.16.5 (the game is not served here): a player's abilities.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d; // creative mode
}
