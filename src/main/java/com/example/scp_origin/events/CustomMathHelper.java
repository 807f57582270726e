package com.example.scp_origin.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;

public class CustomMathHelper {
    /**
     * True when the entity's bounding box meets the mob's bounding box grown by {@code grow} on every
     * side.
     */
    public static boolean isEntityInBox(LivingEntity entity, LivingEntity mob, double grow) {
        AABB box = entity.m_20191_();
        AABB reach = mob.m_20191_().m_82400_(grow);
        // Strict comparisons on all three axes, so boxes that only share a face do not count; grow
        // widens only the mob's box.
        return box.f_82288_ < reach.f_82291_ && box.f_82291_ > reach.f_82288_
                && box.f_82289_ < reach.f_82292_ && box.f_82292_ > reach.f_82289_
                && box.f_82290_ < reach.f_82293_ && box.f_82293_ > reach.f_82290_;
    }
}
