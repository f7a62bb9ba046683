// Stand-in for Minecraft 1.16.5 (the game is not served here): a player's connection, always open here.
package net.minecraft.network;

public class NetworkManager {
    public boolean func_150724_d() {
        return true;
    }
}
