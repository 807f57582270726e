// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1;
    private Predicate<LivingEntity> selector;

    public static TargetingConditions m_148352_() { return new TargetingConditions(); }
    public TargetingConditions m_148355_() { return this; }
    public TargetingConditions m_26883_(double range) { this.range = range; return this; }
    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) { this.selector = selector; return this; }

    /**
     * Tests only life, range and selector; the game also tests sight and teams.
     */
    public boolean m_26885_(LivingEntity mob, LivingEntity target) {
        return mob != target && target.m_6084_() && (range < 0 || mob.m_20280_(target) <= range * range)
                && (selector == null || selector.test(target));
    }
}
