// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Never starts: nothing turns on its own in the stand-in. */
public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { }

    @Override
    public boolean m_8036_() { return false; }
}
