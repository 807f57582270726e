// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    public int f_21364_;
    private LivingEntity target;
    private boolean aggressive, noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() { }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22278_, 0)
                .m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0).m_22268_(Attributes.f_22277_, 16)
                .m_22268_(Attributes.f_22282_, 0);
    }

    /**
     * Returns the data untouched; the game also applies random follow-range and handedness.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag tag) {
        return spawnData;
    }

    public boolean m_5912_() { return aggressive; }
    public void setAggressive(boolean value) { aggressive = value; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public LivingEntity m_5448_() { return target; }
    public void m_21557_(boolean value) { noAi = value; }
    public boolean isNoAi() { return noAi; }
    public boolean m_6785_(double distance) { return true; }
    protected boolean m_8028_() { return false; }

    /**
     * Sets yaw only, ignoring both limits; the game turns pitch too.
     */
    public void m_21391_(Entity entity, float maxYaw, float maxPitch) {
        yRot = (float) Math.toDegrees(Math.atan2(entity.m_20189_() - m_20189_(), entity.m_20185_() - m_20185_())) - 90;
    }

    /**
     * Plain damage only; the game adds enchantments, knockback and fire.
     */
    public boolean m_7327_(Entity target) {
        return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!f_19853_.f_46443_ && !noAi) {
            f_21346_.tick();
            f_21345_.tick();
        }
    }
}
