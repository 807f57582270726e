// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private boolean dead;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp, swingTime;
    public boolean f_20911_;
    public ItemStack mainHand = ItemStack.EMPTY;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (type.attributes == null) throw new IllegalStateException("No attributes bound for " + type.id);
        attributes = new AttributeMap(type.attributes);
        health = m_21233_();
    }

    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0, Math.min(value, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }
    public boolean m_21224_() { return health <= 0; }
    public boolean isDead() { return dead; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /**
     * Always replaces and succeeds; the game merges with an existing effect and can refuse.
     */
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public ItemStack m_21205_() { return mainHand; }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.getInstance(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public AttributeMap m_21204_() { return attributes; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    /**
     * Always true; the game traces a ray for sight.
     */
    public boolean m_142582_(Entity other) { return true; }
    /**
     * Returns null, where the game gives generic hurt and death sounds.
     */
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1; }
    /**
     * Only marks death; the game also drops loot and posts events.
     */
    public void m_6667_(DamageSource source) { dead = true; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No invulnerability frames, armor or events apply, unlike the game; bypass flags go
        // unread.
        if (f_19853_.f_46443_ || m_21224_()) return false;
        m_21153_(health - amount);
        if (source.m_7639_() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = f_19797_;
        }
        SoundEvent sound = m_21224_() ? m_5592_() : m_7975_(source);
        if (sound != null) m_5496_(sound, m_6121_(), 1);
        if (m_21224_()) m_6667_(source);
        return true;
    }

    public void swing() {
        f_20911_ = true;
        swingTime = 0;
    }

    protected void m_6135_() { setDeltaMovement(new Vec3(m_20184_().f_82479_, 0.42, m_20184_().f_82481_)); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    public void m_8107_() {
        if (f_20911_ && ++swingTime >= 6) {
            f_20911_ = false;
            swingTime = 0;
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) { tag.put("Health", health); }

    @Override
    protected void m_7378_(CompoundTag tag) { if (tag.get("Health") instanceof Float f) health = f; }
}
