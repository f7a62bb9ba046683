// Stand-in for Minecraft 1.16.5 (the game is not served here): kinds of action results.
package net.minecraft.util;

public enum ActionResultType { SUCCESS, CONSUME, PASS, FAIL }
