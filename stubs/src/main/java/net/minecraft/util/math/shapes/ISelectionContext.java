// Stand-in for Minecraft 1.16.5 (the game is not served here): who asks for a block's shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
