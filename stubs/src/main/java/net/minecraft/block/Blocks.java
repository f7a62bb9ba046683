// Stand-in for Minecraft 1.16.5 (the game is not served here): the vanilla blocks the mod and the host use.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = block(); // air
    public static final Block field_150377_bs = block(); // end stone
    public static final Block field_150343_Z = block(); // obsidian

    private static Block block() {
        return new Block(AbstractBlock.Properties.func_200945_a(new Material()));
    }
}
