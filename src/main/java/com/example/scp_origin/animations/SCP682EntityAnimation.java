package com.example.scp_origin.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * SCP-682's animations. Their keyframes are missing art: each is a blank placeholder with only a
 * length and, for the idle and walk ones, looping.
 */
public class SCP682EntityAnimation {
    public static final AnimationDefinition IDLE = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
    /**
     * ROAR, ATTACK, REVIVE, SLEEP and AWAKE skip the call the looping ones make; SLEEP and AWAKE
     * share IDLE's 2.0 length.
     */
    public static final AnimationDefinition ROAR = AnimationDefinition.Builder.m_232275_(5.5F).m_232282_();
    public static final AnimationDefinition WALK = AnimationDefinition.Builder.m_232275_(1.5F).m_232274_().m_232282_();
    public static final AnimationDefinition ATTACK = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
    public static final AnimationDefinition REVIVE = AnimationDefinition.Builder.m_232275_(16.0F).m_232282_();
    public static final AnimationDefinition SLEEP = AnimationDefinition.Builder.m_232275_(2.0F).m_232282_();
    public static final AnimationDefinition AWAKE = AnimationDefinition.Builder.m_232275_(2.0F).m_232282_();
}
