// Stand-in for Minecraft 1.16.5 (the game is not served here): a shape kept as its boxes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShape {
    final List<AxisAlignedBB> boxes;

    public VoxelShape(AxisAlignedBB... boxes) {
        this.boxes = new ArrayList<>(Arrays.asList(boxes));
    }

    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    /**
     * An empty shape throws IndexOutOfBoundsException in this stub, where Minecraft throws
     * UnsupportedOperationException.
     */
    public AxisAlignedBB func_197752_a() {
        AxisAlignedBB bounds = boxes.get(0);
        for (AxisAlignedBB b : boxes) {
            bounds = new AxisAlignedBB(Math.min(bounds.field_72340_a, b.field_72340_a), Math.min(bounds.field_72338_b, b.field_72338_b), Math.min(bounds.field_72339_c, b.field_72339_c),
                    Math.max(bounds.field_72336_d, b.field_72336_d), Math.max(bounds.field_72337_e, b.field_72337_e), Math.max(bounds.field_72334_f, b.field_72334_f));
        }
        return bounds;
    }
}
