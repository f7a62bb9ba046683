// Stand-in for Forge 36 (Forge is not served here): how an entity is placed in another dimension.
package net.minecraftforge.common.util;

public interface ITeleporter {
}
