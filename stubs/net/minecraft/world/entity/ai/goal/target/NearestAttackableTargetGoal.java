// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private final TargetingConditions targetConditions;
    protected LivingEntity f_26050_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }

    /**
     * randomInterval, mustSee and mustReach are ignored; the game searches on random ticks and may
     * need sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.targetType = targetType;
        targetConditions = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
    }

    @Override
    public boolean m_8036_() {
        f_26050_ = mob.f_19853_.m_6443_(targetType, mob.m_20191_().m_82400_(m_7623_()), e -> targetConditions.m_26885_(mob, e))
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return f_26050_ != null;
    }

    @Override
    public void m_8056_() { mob.m_6710_(f_26050_); }

    public void m_26070_(LivingEntity target) { f_26050_ = target; }
}
