// Stand-in for Minecraft 1.16.5 (the game is not served here): what a projectile hit.
package net.minecraft.util.math;

public abstract class RayTraceResult {
    public enum Type { BLOCK, ENTITY }

    public abstract Type func_216346_c();
}
