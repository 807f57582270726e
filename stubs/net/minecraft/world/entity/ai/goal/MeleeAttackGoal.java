// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    protected final Mob f_25540_;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followEvenIfNotSeen) { f_25540_ = mob; }

    @Override
    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() {
        f_25540_.setAggressive(true);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() { f_25540_.setAggressive(false); }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (target != null && f_25540_.m_20280_(target) <= m_6639_(target) && ticksUntilNextAttack <= 0) {
            ticksUntilNextAttack = 20;
            f_25540_.swing();
            f_25540_.m_7327_(target);
        }
    }

    protected double m_6639_(LivingEntity target) {
        return f_25540_.m_20205_() * 2 * f_25540_.m_20205_() * 2 + target.m_20205_();
    }
}
