// Stand-in for Minecraft 1.16.5 (the game is not served here): a key, such as a dimension's.
package net.minecraft.util;

public class RegistryKey<T> {
    private final ResourceLocation location;

    public RegistryKey(ResourceLocation location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
