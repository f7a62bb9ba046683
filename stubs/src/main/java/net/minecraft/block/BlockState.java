// Stand-in for Minecraft 1.16.5 (the game is not served here): a block state.
package net.minecraft.block;

public class BlockState {
    private final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public int getLightValue() {
        return block.properties.lightLevel.applyAsInt(this);
    }
}
