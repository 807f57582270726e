// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

/** Never starts: nothing moves in the stand-in. */
public class MoveTowardsTargetGoal extends Goal {
    public MoveTowardsTargetGoal(Mob mob, double speedModifier, float within) { }

    @Override
    public boolean m_8036_() { return false; }
}
