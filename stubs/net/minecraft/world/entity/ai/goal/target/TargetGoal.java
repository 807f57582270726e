// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    /**
     * mustSee is ignored, so losing sight never ends targeting.
     */
    public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; }

    protected double m_7623_() { return mob.m_21133_(Attributes.f_22277_); }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && mob.m_20280_(target) <= m_7623_() * m_7623_();
    }

    @Override
    public void m_8041_() { mob.m_6710_(null); }
}
