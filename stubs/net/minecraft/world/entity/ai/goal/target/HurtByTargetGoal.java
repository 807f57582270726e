// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;

    /**
     * Ignore classes are dropped; the game skips attackers of those types.
     */
    public HurtByTargetGoal(Mob mob, Class<?>... toIgnoreDamage) { super(mob, true); }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.getLastHurtByMob();
        return attacker != null && attacker.m_6084_() && mob.getLastHurtByMobTimestamp() != timestamp;
    }

    @Override
    public void m_8056_() {
        timestamp = mob.getLastHurtByMobTimestamp();
        mob.m_6710_(mob.getLastHurtByMob());
    }
}
