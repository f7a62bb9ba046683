// Stand-in for Minecraft 1.16.5 (the game is not served here): a world on the server side.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ServerWorld extends World {
    public ServerWorld(RegistryKey<World> dimension) {
        super(dimension, false);
    }
}
