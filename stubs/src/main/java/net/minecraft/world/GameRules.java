// Stand-in for Minecraft 1.16.5 (the game is not served here): boolean game rules, on unless set off.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey<BooleanValue> field_223599_b = new RuleKey<>(); // mobGriefing
    public static final RuleKey<BooleanValue> field_223601_d = new RuleKey<>(); // doMobSpawning
    private final Map<RuleKey<BooleanValue>, Boolean> values = new HashMap<>();

    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        return values.getOrDefault(key, true);
    }

    public void set(RuleKey<BooleanValue> key, boolean value) {
        values.put(key, value);
    }

    public static final class RuleKey<T> {
    }

    public static class BooleanValue {
    }
}
