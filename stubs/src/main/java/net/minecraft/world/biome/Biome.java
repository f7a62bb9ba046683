// Stand-in for Minecraft 1.16.5 (the game is not served here): a biome and its category.
package net.minecraft.world.biome;

public class Biome {
    public enum Category { NONE, PLAINS, THEEND }

    private final Category category;

    public Biome(Category category) {
        this.category = category;
    }

    public Category func_201856_r() {
        return category;
    }
}
