// Stand-in for Minecraft 1.16.5 (the game is not served here): a server player's play connection.
package net.minecraft.network.play;

import net.minecraft.network.NetworkManager;

public class ServerPlayNetHandler {
    private final NetworkManager networkManager = new NetworkManager();

    public NetworkManager func_147298_b() {
        return networkManager;
    }
}
