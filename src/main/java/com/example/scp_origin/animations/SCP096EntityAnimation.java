package com.example.scp_origin.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * SCP-096's animations. Their keyframes are missing art: each is a blank placeholder with only a
 * length and, for the idle and run ones, looping.
 */
public class SCP096EntityAnimation {
    /**
     * PASSIVE_IDLE and AGGRESSIVE_IDLE are built the same way; they differ only in which field a
     * caller picks.
     */
    public static final AnimationDefinition PASSIVE_IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
    public static final AnimationDefinition AGGRESSIVE_IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
    public static final AnimationDefinition SCREAM = AnimationDefinition.Builder.m_232275_(31.0F).m_232282_();
    public static final AnimationDefinition RUN = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
}
