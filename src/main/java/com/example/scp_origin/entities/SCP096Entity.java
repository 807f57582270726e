/*
 * Defines a monster that stays calm until a living entity looks straight at it, then screams for
 * 620 ticks and afterwards chases with melee attacks. The inner target goal finds a viewer through
 * isLookingAtMe, waits a short delay and then starts ordinary targeting; m_6710_ runs the scream
 * once, and a task queued with Scp_origin.queueServerWork swaps the persistent "scream" flag for
 * "angry" and lifts the effect when it ends. Persistent-data flags and int counters, advanced in
 * m_8119_, choose which sounds and animation states play, and three nested helpers silence this
 * mob's sounds with /stopsound commands.
 */
package com.example.scp_origin.entities;

import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.Scp_origin;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SCP096Entity extends Monster implements NeutralMob {

    /**
     * The NeutralMob anger time and anger target are not stored: these methods return 0 or null
     * and ignore what is set, and anger is tracked by the persistent "scream" and "angry" flags
     * instead.
     */
    @Override
    public int m_6784_() {
        return 0;
    }
    @Override
    public void m_7870_(int time) {
    }
    @Nullable
    @Override
    public UUID m_6120_() {
        return null;
    }
    @Override
    public void m_6925_(@Nullable UUID uuid) {
    }
    @Override
    public void m_6825_() {
    }
    @Override
    public void m_6710_(@javax.annotation.Nullable LivingEntity target) {
        // Runs the scream sequence only once, for a real target: after the delayed task sets
        // "angry", later target changes skip it, and clearing the target never starts it.
        if (target != null && !this.getPersistentData().m_128471_("scream") && !this.getPersistentData().m_128471_("angry")) {
            this.getPersistentData().m_128379_("scream", true);
            // Byte 4 is sent to the level as an entity event; m_7822_ answers it by starting
            // screamAnimationState.
            this.f_19853_.m_7605_(this, (byte) 4);
            this.m_5496_(ModSounds.SCREAM.get(), 3, 1);
            // Stops the cry sound for every other entity within the 5000-block box, so the scream
            // is not heard over it.
            SCP096CrySoundStop.execute(f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
            // 096's Get Max Level Slowness + Time Freeze while Screaming
            this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 620, 255, false, false));

            // Resetting screamElapsedTime lets m_8119_ time the scream animation from zero.
            screamTime = 0;
            screamElapsedTime = 0;
            // The task and the effect both last 620 ticks, so the effect is removed as it would
            // run out and "angry" stays set from then on.
            Scp_origin.queueServerWork(620, () -> {
                this.getPersistentData().m_128379_("scream", false);
                this.getPersistentData().m_128379_("angry", true);
                this.m_21195_(MobEffects.f_19597_);
            });
        }
        if (target == null) {
            // Losing the target also clears the synced flag that setBeingStaredAt sets.
            this.f_19804_.m_135381_(DATA_STARED_AT, false);
        }
        super.m_6710_(target);
    }

    /**
     * Synced boolean defined against EnderMan.class; m_8097_ registers it as false,
     * setBeingStaredAt sets it true and a null target resets it.
     */
    private static final EntityDataAccessor<Boolean> DATA_STARED_AT = SynchedEntityData.m_135353_(EnderMan.class, EntityDataSerializers.f_135035_);

    protected void m_8097_() {
        super.m_8097_();
        // The id must be registered here before setBeingStaredAt or m_6710_ write to it.
        this.f_19804_.m_135372_(DATA_STARED_AT, false);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The queued end of a scream is lost when the mob unloads, so a mob loaded mid-scream
        // queues it again.
        if (this.getPersistentData().m_128471_("scream")) {
            // The full 620 ticks is queued again from the moment of loading, not whatever remained
            // of the scream.
            Scp_origin.queueServerWork(620, () -> {
                this.getPersistentData().m_128379_("scream", false);
                this.getPersistentData().m_128379_("angry", true);
                this.m_21195_(MobEffects.f_19597_);
            });
        }
    }

    protected void m_8099_() {
        // Melee at priority 1 comes before moving towards the target at priority 2, and the latter
        // only acts on targets within 32.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1, false) { // Chase speed modifier
            @Override
            protected double m_6639_(@NotNull LivingEntity target) {
                return 7; // Squared attack reach
            }
        });
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32)); // Movement speed
        // The only target selector; it is filtered by this::m_21674_ on top of its own look test.
        this.f_21346_.m_25352_(1, new ShyGuyLookForPlayerGoal(this, this::m_21674_));
    }
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
        // Resets every flag and counter for a newly spawned mob; crySoundTime starts at 700 and
        // angrySoundTime at 400, their thresholds in m_8119_, so the first tick in either mood
        // plays its sound at once.
        SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
        this.getPersistentData().m_128379_("scream", false);
        this.getPersistentData().m_128379_("angry", false);
        this.getPersistentData().m_128379_("isPassive", true);
        this.getPersistentData().m_128379_("isGotAngry", false);
        crySoundTime = 700;
        angrySoundTime = 400;
        elapsedTime = 0;
        screamElapsedTime = 0;
        screamTime = 0;
        return retval;
    }

    /**
     * Animation states driven by m_7822_ and m_8119_, each started with the current tick count
     * f_19797_.
     */
    public final AnimationState passiveidleAnimationState = new AnimationState();
    public final AnimationState aggressiveidleAnimationState = new AnimationState();
    public final AnimationState runAnimationState = new AnimationState();
    public final AnimationState screamAnimationState = new AnimationState();

    @Override
    public void m_7822_(byte id) {
        // Only event id 4, sent by m_6710_, is handled here; every id still goes on to super.
        if (id == 4) {
            this.screamAnimationState.m_216982_(this.f_19797_);
        }
        super.m_7822_(id);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
    }
    private boolean isMovingOnLand() {
        // True only when f_19861_ holds, m_20072_ is false and m_165925_ of the motion exceeds
        // 1.0E-6, a squared value that compares like a speed of 0.001.
        return this.f_19861_ && this.m_20184_().m_165925_() > 1.0E-6D && !this.m_20072_();
    }
    public boolean isMoving() {
        // Compares the current x and z with f_19854_ and f_19856_; the threshold 2.5000003E-7 is
        // 0.0005 squared, so a shift of 0.0005 or less counts as standing still.
        double dx = this.m_20185_() - this.f_19854_;
        double dz = this.m_20189_() - this.f_19856_;
        return dx * dx + dz * dz > 2.5000003E-7F;
    }
    @Override
    protected float m_6431_(Pose pose, EntityDimensions size) {
        // Returns 1.05 for every pose and size.
        return 1.05f;
    }
    // Main Animation Tickers
    @Override
    public void m_8119_() {
        if (this.f_19853_.m_5776_()) {
            // On the client, while m_20096_ holds and the run state is not started, passive idle
            // is stopped when m_5912_ is true and started only with no scream flag or scream
            // animation; otherwise aggressive idle is stopped.
            if (this.m_20096_() && !this.runAnimationState.m_216984_()) {
                if (m_5912_()) {
                    this.passiveidleAnimationState.m_216973_();
                } else if (!this.getPersistentData().m_128471_("scream") && !this.screamAnimationState.m_216984_() && !this.runAnimationState.m_216984_()) {
                    this.passiveidleAnimationState.m_216982_(f_19797_);
                }
            } else {
                this.aggressiveidleAnimationState.m_216973_();
            }
        }
        // cry while passive, angry sound while aggressive and not screaming
        if (!m_5912_()) {
            // Cry plays once the counter reaches 700, after spawn or 700 ticks after the last cry;
            // the counter keeps rising while aggressive, so a mob that turns passive again cries at
            // once.
            if (crySoundTime >= 700) {
                m_5496_(ModSounds.CRY.get(), 2, 1); // rare to hear
                crySoundTime = 0;
            }
        } else if (!getPersistentData().m_128471_("scream")) {
            // While "scream" is set the angry sound waits, but its counter keeps rising, so it
            // plays on the first tick after the scream ends if m_5912_ still holds.
            if (angrySoundTime >= 400) {
                m_5496_(ModSounds.ANGRY.get(), 3, 1); // a lot to hear
                angrySoundTime = 0;
            }
        }

        // On every tick that passive idle is started, other entities' angry sound is stopped;
        // likewise the cry sound while the scream animation is started.
        if (passiveidleAnimationState.m_216984_()) {
            SCP096AngrySoundStop.execute(f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        }

        if (screamAnimationState.m_216984_()) {
            SCP096CrySoundStop.execute(f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        }
        if (this.getPersistentData().m_128471_("scream")) {
            // Stopping passive idle during the scream also ends the angry-sound stopping above
            // from the next tick.
            passiveidleAnimationState.m_216973_();
        }
        // regenerate and advance the timers
        m_5634_(3);
        crySoundTime++;
        angrySoundTime++;
        screamTime++;
        // screamElapsedTime counts only ticks where m_5912_ is true, starting from the reset in
        // m_6710_.
        if (m_5912_()) {
            screamElapsedTime++;
        }

        // avoid calling during screaming
        if (!m_5912_() && !this.getPersistentData().m_128471_("scream") && !this.getPersistentData().m_128471_("angry")) {
            // elapsedTime counts calm ticks, and any tick with m_5912_, "scream" or "angry" resets
            // it to 0.
            elapsedTime++;
        } else {
            elapsedTime = 0;
        }
        if (!m_5912_() && !this.getPersistentData().m_128471_("scream") && !this.getPersistentData().m_128471_("angry")) {
            // Every 20 calm ticks the run state is stopped; since "angry" is only ever set to true
            // after spawn, this check is skipped for good once the first scream ends.
            if (elapsedTime >= 20) {
                runAnimationState.m_216973_();
                elapsedTime = 0;
            }
        }
        // Stop the scream animation once it has run long enough
        if (m_5912_()) {
            // Stops after 601 counted ticks, before the 620-tick task clears "scream" when m_5912_
            // held throughout; the count keeps rising, so the stop repeats on every later tick.
            if (screamElapsedTime > 600) {
                screamAnimationState.m_216973_();
            }
        }
        // stop! Don't run when Screaming when angered
        if (!getPersistentData().m_128471_("scream") && m_5912_() && !screamAnimationState.m_216984_()) {
            // isGotAngry is recomputed each tick: true only when m_5912_ holds, "scream" is clear
            // and the scream animation is not started.
            getPersistentData().m_128379_("isGotAngry", true);
        } else {
            getPersistentData().m_128379_("isGotAngry", false);
        }
        if (getPersistentData().m_128471_("isGotAngry")) {
            // Running is shown only while isMovingOnLand holds; otherwise the run state is
            // stopped.
            if (isMovingOnLand()) {
                runAnimationState.m_216982_(f_19797_);
            } else {
                runAnimationState.m_216973_();
            }
        }
        // The superclass tick runs last, after the counters and states above are updated.
        super.m_8119_();
    }
    @Override
    public void m_6667_(DamageSource source) {
        // Stops all three of this mob's sounds for every other entity nearby before the superclass
        // handles the death.
        SCP096CrySoundStop.execute(f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        SCP096AngrySoundStop.execute(f_19853_,this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        SCP096ScreamSoundStop.execute(f_19853_,this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
        super.m_6667_(source);
    }
    /**
     * Plain tick counters compared with 700, 20, 400 and 600; they are reset in m_6518_ and not
     * read back in m_7378_, so a mob loaded from a save starts them at 0.
     */
    public int crySoundTime;
    public int elapsedTime;
    public int angrySoundTime;
    public int screamTime;
    public int screamElapsedTime;

    public SCP096Entity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // While "scream" is set it returns false without calling super, so no melee hit lands
        // during the scream.
        if (!getPersistentData().m_128471_("scream")) {
            return super.m_7327_(entity);
        } else {
            return false;
        }
    }

    @Override // never despawns when far from players
    public boolean m_6785_(double distance) {
        return false;
    }
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Every hit is scaled to 60% before the superclass handles it; for example, 10 damage
        // becomes 6.
        amount = (float) (amount * 0.6);
        return super.m_6469_(source, amount);
    }

    /**
     * Target goal that first holds a viewer as pendingTarget while it keeps looking, then, once
     * aggroTime runs out, makes it the goal's f_26050_ and starts the base targeting.
     */
    static class ShyGuyLookForPlayerGoal extends NearestAttackableTargetGoal<LivingEntity> {
        private final SCP096Entity shyGuy;
        @javax.annotation.Nullable
        private LivingEntity pendingTarget;
        private int aggroTime;
        private int teleportTime;
        private final TargetingConditions startAggroTargetConditions;
        /**
         * Used once a target is set; it has no isLookingAtMe test, so the target no longer needs
         * to keep looking.
         */
        private final TargetingConditions continueAggroTargetConditions = TargetingConditions.m_148352_().m_148355_();

        public ShyGuyLookForPlayerGoal(SCP096Entity shyGuy, @javax.annotation.Nullable Predicate<LivingEntity> targetPredicate) {
            super(shyGuy, LivingEntity.class, 10, false, false, targetPredicate);
            this.shyGuy = shyGuy;
            // Candidates must be within m_7623_ and pass isLookingAtMe; the predicate given to the
            // constructor goes to the superclass instead.
            this.startAggroTargetConditions = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_((candidate) -> {
                return shyGuy.isLookingAtMe(candidate);
            });

        }
        public boolean m_8036_() {
            // Searches with startAggroTargetConditions around the mob; the goal can start only
            // when m_45946_ returns an entity.
            this.pendingTarget = this.shyGuy.f_19853_.m_45946_(this.startAggroTargetConditions, this.shyGuy);
            return this.pendingTarget != null;
        }

        public void m_8056_() {
            // The short aggroTime delay begins here, and the synced stared-at flag is set as soon
            // as a viewer is found.
            this.aggroTime = this.m_183277_(5);
            this.teleportTime = 0;
            this.shyGuy.setBeingStaredAt();
        }

        public void m_8041_() {
            this.pendingTarget = null;
            super.m_8041_();
        }

        public boolean m_8045_() {
            // While the viewer is pending the goal continues only as long as it keeps looking,
            // with the mob turning towards it; looking away ends the goal and m_8041_ clears
            // pendingTarget.
            if (this.pendingTarget != null) {
                if (!this.shyGuy.isLookingAtMe(this.pendingTarget)) {
                    return false;
                } else {
                    this.shyGuy.m_21391_(this.pendingTarget, 10.0F, 10.0F);
                    return true;
                }
            } else {
                // After promotion the target is kept while continueAggroTargetConditions pass, and
                // only then is the superclass test used.
                if (this.f_26050_ != null && this.continueAggroTargetConditions.m_26885_(this.shyGuy, this.f_26050_)) {
                    return true;
                }

                return super.m_8045_();
            }
        }

        public void m_8037_() {
            // If the mob has lost its target, the goal's own target is cleared too.
            if (this.shyGuy.m_5448_() == null) {
                super.m_26070_(null);
            }

            if (this.pendingTarget != null) {
                // aggroTime counts down once per tick; at 0 the pending viewer becomes f_26050_
                // and super.m_8056_ starts ordinary targeting with it.
                if (--this.aggroTime <= 0) {
                    this.f_26050_ = this.pendingTarget;
                    this.pendingTarget = null;
                    super.m_8056_();
                }
            } else {
                if (this.f_26050_ != null && !this.shyGuy.m_20159_()) {
                    if (this.shyGuy.isLookingAtMe(this.f_26050_)) {
                        this.teleportTime = 0;
                    } else if (this.f_26050_.m_20280_(this.shyGuy) > 256.0D && this.teleportTime++ >= this.m_183277_(30)) {
                        this.teleportTime = 0;
                    }
                }
                super.m_8037_();
            }
        }
    }

    boolean isLookingAtMe(LivingEntity viewer) {
        // The viewer's normalized look direction is compared with the direction from the viewer to
        // this mob, using m_20188_ for both heights; the cone narrows with distance: at 10 the dot
        // must exceed 0.9975, about 4 degrees, at 1 it must exceed 0.975, about 13 degrees, and
        // viewer.m_142582_(this) must then also hold.
        Vec3 lookDirection = viewer.m_20252_(1.0F).m_82541_();
        Vec3 toMe = new Vec3(this.m_20185_() - viewer.m_20185_(), this.m_20188_() - viewer.m_20188_(), this.m_20189_() - viewer.m_20189_());
        double distance = toMe.m_82553_();
        toMe = toMe.m_82541_();
        double dot = lookDirection.m_82526_(toMe);
        return dot > 1.0D - 0.025D / distance ? viewer.m_142582_(this) : false;
    }

    public void setBeingStaredAt() {
        this.f_19804_.m_135381_(DATA_STARED_AT, true);
    }

    public static AttributeSupplier setAttributes() {
        // Base attributes for this type; the maximum health of 1500 is also fixed by m_21133_
        // below.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1500.0) // MaxHealth
                .m_22268_(Attributes.f_22279_, 0.8) // MovementSpeed
                .m_22268_(Attributes.f_22278_, 0.5) // KnockbackResistance
                .m_22268_(Attributes.f_22277_, 100) // FollowRange
                .m_22268_(Attributes.f_22281_, 40) // AttackDamage
                .m_22265_();
    }

    // Max health always reports 1500
    @Override
    public double m_21133_(Attribute attribute) {
        // Only this attribute is intercepted, so nothing that changes its modifiers affects what
        // this method returns.
        if (attribute == Attributes.f_22276_) {
            return 1500.0;
        }
        return m_21204_().m_22181_(attribute);
    }

    private class SCP096AngrySoundStop {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity _ent : _entfound) {
                if (!(entity == _ent)) {
                    // Entities on the client side or with a null m_20194_() are skipped, so
                    // commands only run on the server.
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                        new Vec3(_ent.m_20182_().f_82479_, _ent.m_20182_().f_82480_, _ent.m_20182_().f_82481_), _ent.m_20155_(),
                                        _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.f_19853_.m_7654_(), _ent), "/stopsound @s * scp_origin:scp_096_angry");
                    }
                }
            }
        }
    }

    /**
     * Same search and command as SCP096AngrySoundStop, for scp_096_cry.
     */
    private class SCP096CrySoundStop {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity _ent : _entfound) {
                if (!(entity == _ent)) {
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                        new Vec3(_ent.m_20182_().f_82479_, _ent.m_20182_().f_82480_, _ent.m_20182_().f_82481_), _ent.m_20155_(),
                                        _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.f_19853_.m_7654_(), _ent), "/stopsound @s * scp_origin:scp_096_cry");
                    }
                }
            }
        }
    }

    /**
     * Same again for scp_096_scream; m_6667_ is its only caller.
     */
    private class SCP096ScreamSoundStop {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            Vec3 _center = new Vec3(x, y, z);
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5000.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
            for (Entity _ent : _entfound) {
                if (!(entity == _ent)) {
                    if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                        new Vec3(_ent.m_20182_().f_82479_, _ent.m_20182_().f_82480_, _ent.m_20182_().f_82481_), _ent.m_20155_(),
                                        _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
                                        _ent.f_19853_.m_7654_(), _ent), "/stopsound @s * scp_origin:scp_096_scream");
                    }
                }
            }
        }
    }
}
