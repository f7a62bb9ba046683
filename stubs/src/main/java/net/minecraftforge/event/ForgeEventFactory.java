// Stand-in for Forge 36 (Forge is not served here): whether an entity may grief, from the mobGriefing rule.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ForgeEventFactory {
    public static boolean getMobGriefingEvent(World world, Entity entity) {
        return world.func_82736_K().func_223586_b(GameRules.field_223599_b);
    }
}
