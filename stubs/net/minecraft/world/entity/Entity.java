// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public Level f_19853_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19797_;
    public double f_19854_, f_19856_;
    public boolean f_19861_, f_19862_;
    public float f_19793_ = 0.6f;
    /** Yaw and pitch in degrees. */
    public float yRot, xRot;
    public final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private EntityDimensions dimensions;
    private float eyeHeight;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private AABB boundingBox;
    private boolean removed;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        dimensions = type.dimensions;
        eyeHeight = m_6431_(Pose.STANDING, dimensions);
        m_20090_();
        m_8097_();
    }

    protected void m_8097_() { }
    protected void m_7378_(CompoundTag tag) { }
    protected void m_7380_(CompoundTag tag) { }

    public EntityType<?> getType() { return type; }
    public String m_20149_() { return uuid.toString(); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(m_20185_()), (int) Math.floor(m_20186_()), (int) Math.floor(m_20189_())); }
    public double m_20188_() { return m_20186_() + eyeHeight; }
    public Vec3 m_20184_() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public AABB m_20191_() { return boundingBox; }
    public float m_20205_() { return dimensions.width(); }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float w = dimensions.width() / 2;
        boundingBox = new AABB(x - w, y, z - w, x + w, y + dimensions.height(), z + w);
    }

    public void m_20090_() { setPos(m_20185_(), m_20186_(), m_20189_()); }

    public void m_6210_() {
        dimensions = type.dimensions.scale(m_6134_());
        eyeHeight = m_6431_(Pose.STANDING, dimensions);
        m_20090_();
    }

    public float m_6134_() { return 1; }
    protected float m_6431_(Pose pose, EntityDimensions size) { return size.height() * 0.85f; }

    public boolean m_20072_() { return false; }
    public boolean m_20096_() { return f_19861_; }
    public boolean m_20159_() { return false; }
    public double m_20238_(Vec3 pos) { return position.distanceToSqr(pos); }
    public double m_20280_(Entity other) { return m_20238_(other.position); }

    /**
     * The partial tick is ignored, since no previous rotation is kept.
     */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
    /**
     * Gives the raw type id, where the game gives a translatable name.
     */
    public Component m_7755_() { return Component.literal(type.id); }
    public Component m_5446_() { return m_7755_(); }
    public MinecraftServer m_20194_() { return f_19853_.m_7654_(); }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public boolean m_6084_() { return !removed; }
    public boolean isRemoved() { return removed; }

    public void m_146870_() {
        removed = true;
        f_19853_.removeEntity(this);
    }

    /**
     * Non-living entities take no damage here, so this does nothing for them; the game's entity
     * kill removes it outright.
     */
    public void m_6074_() { m_6469_(DamageSource.OUT_OF_WORLD, Float.MAX_VALUE); }
    /**
     * Only the damage is applied; the game also sets the entity on fire.
     */
    public void m_8038_(ServerLevel level, LightningBolt lightning) { m_6469_(DamageSource.LIGHTNING_BOLT, 5); }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.sounds.add(new Level.PlayedSound(this, sound, volume, pitch)); }
    public void m_7822_(byte id) { }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_8119_() { m_6075_(); }
    /**
     * Empty here; the game's base tick handles fire, fluids and portals.
     */
    public void m_6075_() { }
    public boolean m_5829_() { return false; }
    protected void m_7355_(BlockPos pos, BlockState state) { }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /** Saves position, Forge's persistent data and the entity's own data. */
    public CompoundTag save(CompoundTag tag) {
        // The game also writes motion, rotation, UUID and other fields.
        tag.put("Pos", position);
        tag.put("ForgeData", getPersistentData().copy());
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        Vec3 pos = (Vec3) tag.get("Pos");
        setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        persistentData = (CompoundTag) tag.get("ForgeData");
        m_7378_(tag);
    }
}
