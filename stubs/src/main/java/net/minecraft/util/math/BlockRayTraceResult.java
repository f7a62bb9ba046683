// Stand-in for Minecraft 1.16.5 (the game is not served here): a block hit.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;

    public BlockRayTraceResult(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos func_216350_a() {
        return pos;
    }

    @Override
    public Type func_216346_c() {
        return Type.BLOCK;
    }
}
