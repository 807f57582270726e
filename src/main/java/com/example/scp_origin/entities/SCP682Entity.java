/*
 * Runs a boss monster whose size, kept in synced entity data, grows with each landed attack and
 * shrinks with each hit it accepts; the size in turn sets its step field, speed, attack damage and
 * f_21364_. The per-tick method m_8119_ drives timers kept partly in int fields and partly in
 * persistent-data flags. These timers cover a periodic roar that affects nearby living entities,
 * steady regeneration, and a revive cycle that restores full health while lives remain. A death
 * with no lives left ends in an explosion. Entity event bytes sent through m_7605_ start the
 * matching animation states in m_7822_. Incoming damage is filtered by source, cut to 13 percent
 * and rate-limited.
 */
package com.example.scp_origin.entities;

import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.events.CameraShakeEvent;
import com.example.scp_origin.events.CustomMathHelper;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class SCP682Entity extends Monster {

    /**
     * Synced size, kept in 1..1000 by setSize and saved to NBT as size minus one.
     */
    private static final EntityDataAccessor<Integer> ID_SIZE = SynchedEntityData.m_135353_(SCP682Entity.class, EntityDataSerializers.f_135028_);
    /**
     * Synced charged flag, set only by a lightning strike during the final phase; while it is set,
     * arrows and wither skulls do no damage.
     */
    private static final EntityDataAccessor<Boolean> IS_CHARGED = SynchedEntityData.m_135353_(SCP682Entity.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimationState = new AnimationState();
    public final AnimationState attackAnimationState = new AnimationState();
    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState roarAnimationState = new AnimationState();
    public final AnimationState reviveAnimationState = new AnimationState();
    public final AnimationState sleepAnimationState = new AnimationState();
    public final AnimationState awakeAnimationState = new AnimationState();

    private List<Entity> capturedEntities;
    private boolean wasSpawned;
    private int attackTick;
    private int maxAttackTick = 20;
    public int elapsedTime = 0;
    public int defaultSize;
    /**
     * Ticks since the last accepted hit; m_6469_ needs at least 10 after the first hit.
     */
    public int damaged;
    public int stepTick;
    /**
     * Ticks since the current roar began; zeroed every tick no roar is active.
     */
    public int roarTime;
    /**
     * Multiplier on the attack-damage formula in setSize: 1 from spawn, 2 after a final-phase
     * lightning strike, and it applies from the next setSize call.
     */
    public int bossAttackDamage;
    /**
     * Remaining revives: 5 from spawn, decremented on each zero-health revive, and forced to 0 by
     * m_6074_.
     */
    public int lives;
    /**
     * Ticks since a revive or death sequence began; the milestones in m_8119_ are checked against
     * it.
     */
    public int reviveTimer;
    public int dyingTimer;
    public int getBossHealthInt;
    public int healthSet;
    public int bossHealth;
    public int elapsedTimeAfterSpawning;
    public int maxStepTick = (int) (10 - getSize() * 0.1);

    protected void m_8099_() {
        // Priority-1 melee goal whose reach test treats any target within the box check as always
        // in reach, and otherwise uses the sum of both squared widths.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
            protected double m_6639_(LivingEntity entity) {
                // While f_25540_.f_20911_ is set, the reach is -1, so no target counts as in
                // reach.
                if (!this.f_25540_.f_20911_) {
                    return CustomMathHelper.isEntityInBox(entity, this.f_25540_, 1.3D) ? Double.POSITIVE_INFINITY : this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_() * entity.m_20205_();
                } else return -1;
            }

        });

        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true));

    }


    /**
     * Same reach rule as the goal above with a 1.0 box margin in place of 1.3, for example widths
     * 4 and 1 give 16 + 1 = 17.
     */
    protected double getAttackReachSqr(LivingEntity entity) {
        return CustomMathHelper.isEntityInBox(entity, this, 1.0D) ? Double.POSITIVE_INFINITY : this.m_20205_() * this.m_20205_() + entity.m_20205_() * entity.m_20205_();
    }

    @Override
    public void m_7822_(byte pId) {
        // Bytes 4 to 7 start the attack, roar, revive and awake states at the current tick count;
        // m_7327_ sends 4, the roar sends 5, and the revive and death paths send 6.
        if(pId == 4) {
            this.attackAnimationState.m_216977_(this.f_19797_);
        }
        if(pId == 5) {
            this.roarAnimationState.m_216977_(this.f_19797_);
        }
        if(pId == 6) {
            this.reviveAnimationState.m_216977_(this.f_19797_);
        }
        if(pId == 7) {
            this.awakeAnimationState.m_216977_(this.f_19797_);
        }


        super.m_7822_(pId);
    }

    @Override
    protected float m_6121_() {
        // Integer division, so only whole tens of size add volume: size 60 adds 6, size 9 adds 0.
        return super.m_6121_() + (getSize()/10);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        if (this.isPowered()) {
            pCompound.m_128379_("powered", true);
        }
        pCompound.m_128379_("wasSpawned", this.wasSpawned);
        // Stored one lower; m_7378_ adds one back, so the size survives a save and load unchanged.
        pCompound.m_128405_("Size", this.getSize() - 1);
        pCompound.m_128405_("lives", this.lives);
        pCompound.m_128405_("bossAttackDamage", this.bossAttackDamage);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.m_20088_().m_135372_(IS_CHARGED, false);
        // Size starts at 1 until m_6518_ or m_7378_ sets the real value.
        this.f_19804_.m_135372_(ID_SIZE, 1);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.f_19804_.m_135381_(IS_CHARGED, pCompound.m_128471_("powered"));
        this.wasSpawned = pCompound.m_128471_("wasSpawned");
        this.lives = pCompound.m_128451_("lives");
        // Read before setSize, which scales the attack damage by it.
        this.bossAttackDamage = pCompound.m_128451_("bossAttackDamage");
        // Runs last because the damage attribute it computes uses the bossAttackDamage read just
        // before.
        this.setSize(pCompound.m_128451_("Size") + 1, !this.wasSpawned);
    }


    public SCP682Entity(EntityType<? extends Monster> entityType, Level world) {
        super(entityType, world);

    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // bossAttackDamage is set before setSize so the first damage value uses multiplier 1.
        this.bossAttackDamage = 1;
        // Spawn size 60 gives a step field of about 3.32, speed of about 0.297, damage of about
        // 21.6 and f_21364_ of 315.
        this.setSize(60, true);
        this.defaultSize = this.getSize();
        this.elapsedTimeAfterSpawning = 0;
        this.elapsedTime = 0;
        this.roarTime = 0;
        this.lives = 5;
        this.reviveTimer = 0;
        this.dyingTimer = 0;
        // Clears every persistent-data flag the tick and damage logic reads, except isReviving.
        this.getPersistentData().m_128379_("setHealth", false);
        this.getPersistentData().m_128379_("finalPhase", false);
        this.getPersistentData().m_128379_("isDying", false);
        this.getPersistentData().m_128379_("alive", true);
        this.getPersistentData().m_128379_("roar", false);
        this.getPersistentData().m_128379_("hurt", false);
        this.damaged = 0;
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    public boolean m_21224_() {
        return false;
    }

    //Any properties update every tick
    @Override
    public void m_8119_() {
        // The idle animation is driven only on the client side and only outside a revive; it plays
        // while on the ground and not walking.
        if(!getPersistentData().m_128471_("isReviving")) {
            if (this.f_19853_.m_5776_()) {
                if (this.m_20096_() && !this.walkAnimationState.m_216984_()) {
                    this.idleAnimationState.m_216982_(this.f_19797_);
                } else {
                    this.idleAnimationState.m_216973_();
                }
            }
        }


            // A roar starts once 200 ticks pass with no attack or roar while m_5912_ is true;
            // m_7327_ resets elapsedTime, so steady attacking holds the roar back.
            if(this.m_5912_() && !getPersistentData().m_128471_("isReviving")) {
                if(!this.getPersistentData().m_128471_("roar") && this.elapsedTime >= 200) {
                    this.elapsedTime = 0;
                    this.roarTime = 0;
                    this.getPersistentData().m_128379_("roar", true);
                    this.f_19853_.m_7605_(this,(byte)5);
                }

                // roarTime is incremented after these checks, so the roar's effects land 8 ticks
                // after it starts and it ends after 110.
                if(this.getPersistentData().m_128471_("roar") && this.roarTime == 8) {
                    CameraShakeEvent.shake(this.f_19853_, 250, (float)(0.008F + this.getSize() * 0.0001), this.m_20183_(), (int)(30 + this.getSize() * 0.01));
                    SCP682EntityRoarEvent.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
                    this.m_5496_(ModSounds.ROAR.get(), 3.0F, 1.0F);
                }
                if(this.getPersistentData().m_128471_("roar") && this.roarTime >= 110) {
                    this.getPersistentData().m_128379_("roar", false);
                    this.roarTime = 0;
                    this.elapsedTime = 0;
                }
            }

        // Server-side regeneration: 5 every 10 ticks normally, 10 every 7 ticks in the final
        // phase, about 0.5 against 1.43 per tick.
        if (!this.getPersistentData().m_128471_("finalPhase")) {
            if(!this.f_19853_.f_46443_) {
                if (this.f_19797_ % 10 == 0) {
                    this.m_5634_(5.0F);
                }
            }
        }
        else if (!this.f_19853_.f_46443_) {
            if (this.f_19797_ % 7 == 0) {
                this.m_5634_(10.0F);
            }

        }
        if(!getPersistentData().m_128471_("isReviving")) {
            if (this.isMovingOnLand()) {
                this.walkAnimationState.m_216982_(this.f_19797_);
            } else {
                this.walkAnimationState.m_216973_();
            }
         }else {
            this.walkAnimationState.m_216973_();
        }



        // The counters advance before the death check below, so a reviveTimer zeroed there reads 1
        // on the next tick.
        this.stepTick++;
        if(getPersistentData().m_128471_("roar")) {
            this.roarTime++;
        }else {
            this.roarTime = 0;
        }
        this.healthSet++;
        this.elapsedTime++;
        this.elapsedTimeAfterSpawning++;
        this.damaged++;
        this.reviveTimer++;
        this.dyingTimer++;



        // At zero health with lives left, a revive starts and a life is spent; with none left, the
        // dying flag is set as well.
        if(!getPersistentData().m_128471_("isReviving")) {
            if (this.lives > 0) {
                if (this.m_21223_() == 0F) {
                    getPersistentData().m_128379_("isReviving", true);
                    this.reviveTimer = 0;
                    this.lives--;
                }
            } else {
                if (this.m_21223_() == 0F) {
                    getPersistentData().m_128379_("isReviving", true);
                    getPersistentData().m_128379_("isDying", true);
                    this.reviveTimer = 0;
                    this.f_19853_.m_7605_(this, (byte) 6);
                }
            }
        }


        // A death with no lives left explodes 20 ticks after it begins and removes the entity.
        if(getPersistentData().m_128471_("isDying") && this.reviveTimer == 20) {
            explode682();

        }


        // On the first tick of any revive, m_21557_(true) is called and byte 6 is broadcast; lives
        // is never negative here, so this always runs.
        if(getPersistentData().m_128471_("isReviving") && this.reviveTimer == 1) {
            if(this.lives >= 0) {
                this.m_21557_(true);
                this.f_19853_.m_7605_(this, (byte) 6);
            }


        }

        // Spending the last life turns on the final phase, with faster regeneration and larger
        // growth per attack. Starting from 5 lives, the fifth revive leaves 0 and the sixth death
        // is the last.
        if(getPersistentData().m_128471_("isReviving") && this.reviveTimer == 1) {
            if (this.lives == 0) {
                getPersistentData().m_128379_("finalPhase", true);
            } else {
                getPersistentData().m_128379_("finalPhase", false);
            }
        }

        // At the end of a final-phase revive the entity summons lightning on itself, and m_8038_
        // then charges it.
        if(getPersistentData().m_128471_("isReviving") && getPersistentData().m_128471_("finalPhase")) {
            if (this.reviveTimer == 321) {
                summonLightning.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
            }
        }

        if(getPersistentData().m_128471_("isReviving") && this.reviveTimer == 3) {
            CameraShakeEvent.shake(this.f_19853_, 100, (float)(0.002F + this.getSize() * 0.0001), this.m_20183_(), (int)(10 + this.getSize() * 0.01));
        }

        if(getPersistentData().m_128471_("isReviving") && this.reviveTimer == 240) {
            CameraShakeEvent.shake(this.f_19853_, 280, (float)(0.008F + this.getSize() * 0.0001), this.m_20183_(), (int)(30 + this.getSize() * 0.01));
            this.m_5496_(ModSounds.ROAR.get(), 3.0F, 1.0F);
        }

        // Health is restored to its maximum, f_21557_ is cleared one tick later, and the flags
        // reset on tick 321, so a revive lasts 321 ticks.
        if(getPersistentData().m_128471_("isReviving") && this.reviveTimer == 319) {
            this.m_21153_(this.m_21233_());
        }
        if(getPersistentData().m_128471_("isReviving") && this.reviveTimer == 320) {
            this.m_21557_(false);

        }
        if(getPersistentData().m_128471_("isReviving") && this.reviveTimer == 321) {
            this.reviveTimer = 0;
            this.elapsedTime = 0;
            getPersistentData().m_128379_("isReviving", false);
        }


        super.m_8119_();
    }

    public boolean m_6469_(DamageSource source, float amount) {



        // The source's direct entity is checked only while charged, so arrows and wither skulls
        // hurt an uncharged entity.
        if (this.isPowered()) {
            Entity entity = source.m_7640_();
            if (entity instanceof AbstractArrow) {
                return false;
            }

            if (entity instanceof WitherSkull) {
                return false;
            }
        }

        // These built-in damage sources are refused whatever the charged state.
        if(source == DamageSource.f_19307_) {
            return false;
        } else if(source == DamageSource.f_19309_) {
            return false;
        } else if(source == DamageSource.f_19308_) {
            return false;
        } else if(source == DamageSource.f_19305_) {
            return false;
        } else if(source == DamageSource.f_19315_) {
            return false;
        } else if(source == DamageSource.f_19310_) {
            return false;
        } else if(source == DamageSource.f_19314_) {
            return false;
        } else if(source == DamageSource.f_146701_) {
            return false;
        } else if(source == DamageSource.f_19312_) {
            return false;
        } else if(source == DamageSource.f_19325_) {
            return false;
        } else {

            // Hits during a revive are ignored. The first accepted hit sets hurt, and later hits
            // count only once 10 ticks have passed since the previous one.
            if(!this.getPersistentData().m_128471_("isReviving")) {
                if (this.getPersistentData().m_128471_("hurt")) {
                    if (this.damaged >= 10) {
                        this.damaged = 0;
                        // The cast truncates, so the size drops by exactly one per accepted hit,
                        // 60 becoming 59, and never below 1.
                        this.setSize((int) (this.getSize() - 0.2), false);
                        // Only 13 percent of the damage reaches the base handler, so a 100 damage
                        // hit deals 13.
                        return super.m_6469_(source, (float) (amount * 0.13));
                    } else {
                        return false;
                    }
                } else {
                    this.getPersistentData().m_128379_("hurt", true);
                    this.damaged = 0;
                    this.setSize((int) (this.getSize() - 0.2), false);
                    return super.m_6469_(source, (float) (amount * 0.13));
                }
            } else {
                return false;
            }
        }

    }


    public int getSize() {
        return this.f_19804_.m_135370_(ID_SIZE);
    }

    public float m_6134_() {
        // Grows linearly with size: size 60 gives 0.4 + 2.0 = 2.4.
        return 0.4F + this.getSize() / 30f;
    }

    public void setSize(int pSize, boolean pResetHealth) {
        // All size-derived values use the clamped value, so a request of 0 acts as size 1.
        int clampedSize = Mth.m_14045_(pSize, 1, 1000);
        this.f_19804_.m_135381_(ID_SIZE, clampedSize);
        // Step field grows with the square root of size: size 100 gives 1 + 10 × 0.3 = 4.0.
        this.f_19793_ = 1.0F + (float)(Math.pow(clampedSize, 0.5) * 0.3D);
        this.m_20090_();
        this.m_6210_();
        this.m_21051_(Attributes.f_22279_).m_22100_(0.22D + 0.01 * Math.pow(clampedSize, 0.5));
        // Damage is (size^0.65 × 1.3 + 3) × bossAttackDamage, and it is recomputed on every
        // setSize call.
        this.m_21051_(Attributes.f_22281_).m_22100_((Math.pow(clampedSize, 0.65) * 1.3 + 3.0) * this.bossAttackDamage);
        this.f_21364_ = 15 + clampedSize * 5;
    }

    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }

    public static AttributeSupplier setAttributes() {
        return Mob.m_21552_()

                .m_22268_(Attributes.f_22276_, 2000.0D)
                .m_22268_(Attributes.f_22279_, 0.005D)
                .m_22268_(Attributes.f_22277_, 300.0D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22281_, 300.0D)

                .m_22265_();
    }

    public boolean m_7327_(Entity pEntity) { //Attack
        // While roaring no melee hit lands. Otherwise the size grows by 2 in the final phase and
        // by 1 before it, since 61.2 truncates to 61. A landed hit also delays the next roar.
        if(!this.getPersistentData().m_128471_("roar")) {
            if(getPersistentData().m_128471_("finalPhase")) {
                this.setSize(this.getSize() + 2, false);
            }else {
                this.setSize((int) (this.getSize() + 1.2), false);
            }
            this.f_19853_.m_7605_(this, (byte) 4);
            this.elapsedTime = 0;
            return super.m_7327_(pEntity);
        } else {
            return false;
        }
    }



    private boolean isMovingOnLand() {
        // Needs the f_19861_ flag, some horizontal movement, and a false result from m_20072_.
        return this.f_19861_ && this.m_20184_().m_165925_() > 1.0E-6 && !this.m_20072_();
    }

    public boolean m_6785_(double pDistance) {
        return false;
    }

    protected boolean m_8028_() {
        return false;
    }

    public void m_8107_() {
        super.m_8107_();
        // When alive, blocked sideways by f_19862_ and allowed to grief, the entity breaks blocks
        // in its box grown by 0.2.
        if (this.m_6084_() && this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
            boolean brokeBlock = false;
            AABB aabb = this.m_20191_().m_82400_(0.2D);
            Iterator<BlockPos> blockIterator = BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_)).iterator();

            while(true) {
                if (!blockIterator.hasNext()) {
                    // If nothing broke while on the ground, m_6135_ is called as a fallback to get
                    // past the obstacle.
                    if (!brokeBlock && this.f_19861_) {
                        this.m_6135_();
                    }
                    break;
                }

                BlockPos pos = blockIterator.next();
                BlockState state = this.f_19853_.m_8055_(pos);
                Block block = state.m_60734_();
                if (block instanceof FireBlock) {
                    brokeBlock = this.f_19853_.m_46953_(pos, true, this) || brokeBlock;
                }

                // Only blocks whose m_7325_ value is 3.0 or less are broken.
                if (block.m_7325_() <= 3.0F) {
                    brokeBlock = this.f_19853_.m_46953_(pos, true, this) || brokeBlock;
                }
            }
        }

    }

    public double m_21133_(Attribute pAttribute) {
        // f_22276_ always reads 2000 whatever its modifiers, and every other attribute comes from
        // the attribute map.
        if (pAttribute == Attributes.f_22276_)
            return 2000;
        return m_21204_().m_22181_(pAttribute);
    }

    private void explode682() {
        if (!this.f_19853_.f_46443_) {
            // The explosion breaks blocks only when mob griefing is allowed for this entity.
            Explosion.BlockInteraction blockInteraction = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this) ? Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.0F, blockInteraction);
            CameraShakeEvent.shake(this.f_19853_, 100, (float)(0.01F + this.getSize() * 0.0001), this.m_20183_(), (int)(30 + this.getSize() * 0.01));
            this.m_146870_();
            // After removal, a title command at permission level 4 runs from the entity's position
            // and targets every player.
            this.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, this.m_20182_(), this.m_20155_(), this.f_19853_ instanceof ServerLevel ? (ServerLevel)this.f_19853_ : null, 4, this.m_7755_().getString(), this.m_5446_(), this.f_19853_.m_7654_(), this), "/title @e[type=player] title {\"text\":\"682 FINALLY DIED\",\"bold\":true,\"italic\":true}");
        }
    }

    public class SCP682EntityRoarEvent {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null) {
                return;
            }

            Vec3 _center = new Vec3(x, y, z);

            List<Entity> _entfound;

            // Collects every entity in a 60-block cube centred on the roar, nearest first.
            _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(30.0D), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());

            for (Entity entityiterator : _entfound) {
                // The roaring entity and any other instance of this class are skipped. Each other
                // living entity gets f_19597_ at amplifier 4 and f_19613_ at amplifier 2 for 100
                // ticks, plus 10 damage credited to the roaring entity.
                if (entityiterator != entity && !(entityiterator instanceof SCP682Entity) && entityiterator instanceof LivingEntity) {
                    ((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 4));
                    ((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 2));
                    entityiterator.m_6469_(DamageSource.m_19370_((LivingEntity) entity), 10f);

                }



            }
        }
    }

    public class summonLightning {
        public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
            if (entity == null)
                return;
            // A server-side command is run at permission level 4 from the entity's position, so
            // the bolt strikes the entity itself.
            if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
                entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel ? (ServerLevel)entity.f_19853_ : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity), "summon lightning_bolt");
            }

        }
    }

    public void m_6074_() {
        // With lives at 0, the next zero-health check goes straight to the dying path instead of a
        // revive.
        this.lives = 0;
        super.m_6074_();
    }

    public void m_8038_(ServerLevel pLevel, LightningBolt pLightning) {
        // Lightning only charges an uncharged entity in the final phase: f_22284_ is set to base
        // 15, the damage multiplier doubles and the charged flag is set. Outside the final phase,
        // the base handling applies.
        if (!this.isPowered()) {

            if(this.getPersistentData().m_128471_("finalPhase")) {
                this.m_21051_(Attributes.f_22284_).m_22100_(15);
                this.bossAttackDamage = 2;
                this.f_19804_.m_135381_(IS_CHARGED, true);
            }else {
                   super.m_8038_(pLevel, pLightning);
            }

        }
    }


    public boolean isPowered() {
        return this.f_19804_.m_135370_(IS_CHARGED);
    }


}
