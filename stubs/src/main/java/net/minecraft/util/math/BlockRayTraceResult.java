// Stand-in for Minecraft 1.16.5 (the game is not served here): a block hit.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    @Override
    public Type func_216346_c() {
        return Type.BLOCK;
    }
}
