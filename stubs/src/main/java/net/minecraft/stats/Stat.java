// Stand-in for Minecraft 1.16.5 (the game is not served here): one statistic, such as an item's uses.
package net.minecraft.stats;

public class Stat<T> {
    Stat() {
    }
}
