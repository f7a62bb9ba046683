// Stand-in for Minecraft 1.16.5 (the game is not served here): joins shapes; only the union (OR) is known here.
package net.minecraft.util.math.shapes;

public class VoxelShapes {
    public static VoxelShape func_197878_a(VoxelShape a, VoxelShape b, IBooleanFunction function) {
        if (function != IBooleanFunction.field_223244_o_) {
            throw new UnsupportedOperationException("the stand-in joins shapes by OR only");
        }
        VoxelShape joined = new VoxelShape();
        joined.boxes.addAll(a.boxes);
        joined.boxes.addAll(b.boxes);
        return joined;
    }
}
