// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Never starts: nothing turns on its own in the stand-in. */
public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) { }

    @Override
    public boolean m_8036_() { return false; }
}
