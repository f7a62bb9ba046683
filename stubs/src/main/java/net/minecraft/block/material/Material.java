// Stand-in for Minecraft 1.16.5 (the game is not served here): block materials.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151573_f = new Material();
}
