// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    /**
     * Only bypass-invulnerability is modelled; the game's sources also carry fire and armor-bypass
     * flags.
     */
    public static final DamageSource f_19305_ = new DamageSource("inFire"), f_19307_ = new DamageSource("onFire"),
            f_19308_ = new DamageSource("lava"), f_19309_ = new DamageSource("hotFloor"), f_19310_ = new DamageSource("inWall"),
            f_19312_ = new DamageSource("drown"), f_19314_ = new DamageSource("cactus"), f_19315_ = new DamageSource("fall"),
            f_19325_ = new DamageSource("sweetBerryBush"), f_146701_ = new DamageSource("freeze"),
            LIGHTNING_BOLT = new DamageSource("lightningBolt"), OUT_OF_WORLD = new DamageSource("outOfWorld").bypassInvul();
    public final String msgId;
    private Entity directEntity, attacker;
    private boolean bypassInvul, projectile;

    public DamageSource(String msgId) { this.msgId = msgId; }

    /** A hit by {@code directEntity} (an arrow, say) on behalf of {@code attacker}. */
    public DamageSource(String msgId, Entity directEntity, Entity attacker, boolean projectile) {
        this(msgId);
        this.directEntity = directEntity;
        this.attacker = attacker;
        this.projectile = projectile;
    }

    public static DamageSource m_19370_(LivingEntity mob) { return new DamageSource("mob", mob, mob, false); }

    private DamageSource bypassInvul() { bypassInvul = true; return this; }

    public Entity m_7639_() { return attacker; }
    public Entity m_7640_() { return directEntity; }
    public boolean m_19378_() { return bypassInvul; }
    public boolean m_19360_() { return projectile; }
}
