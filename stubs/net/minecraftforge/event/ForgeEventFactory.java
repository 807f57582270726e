// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    /**
     * Posts no event and just reads the level's flag.
     */
    public static boolean getMobGriefingEvent(Level level, Entity entity) { return level.mobGriefing; }
}
