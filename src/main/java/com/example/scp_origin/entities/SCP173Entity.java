/*
 * A hostile mob that chases and attacks any nearby living entity, accepts damage only under set
 * conditions, and freezes while a player faces it. Its goals give it melee attacks, movement
 * toward its target, looking around, and retaliation against whatever hurt it. m_6469_ decides
 * which hits count, using a persistent "hurt" flag and the damaged counter that m_8119_
 * increments. Each m_6075_ call runs Scp173Movement.execute, which issues a server command that
 * can set NoAI on this entity, then queues a second command that clears NoAI on the nearest
 * scp_173.
 */
package com.example.scp_origin.entities;

import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.Scp_origin;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class SCP173Entity extends Monster {

    /**
     * Counts m_8119_ calls since the last reset; it is reset to 0 in m_6518_ and whenever a repeat
     * hit is accepted.
     */
    public int damaged;

    public SCP173Entity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        m_21557_(false);
    }

    protected void m_8099_() {
        // The overridden m_6639_ is this mob's m_20205_ squared plus the target's m_20205_, so
        // with 0.6 for both it gives 0.36 + 0.6 = 0.96.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
            protected double m_6639_(LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        // The class filter is LivingEntity, so any living entity can be chosen as a target, not
        // only players.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, true));
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        // Clearing the flag and the counter makes the first accepted hit after this call take the
        // first-hit path in m_6469_.
        this.getPersistentData().m_128379_("hurt", false);
        this.damaged = 0;
        return super.m_6518_(level, difficulty, reason, spawnData, tag);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        Entity attacker = source.m_7639_();
        // Ordinary damage only counts from a non-projectile living attacker holding a suitable tool
        if (!source.m_19378_()) {
            if (attacker instanceof LivingEntity && !source.m_19360_()) {
                LivingEntity livingAttacker = (LivingEntity) attacker;
                // The main-hand item is tested with m_41735_ against the default block state of
                // Blocks.f_50089_; the amount passes through unchanged when that test succeeds.
                if (livingAttacker.m_21205_().m_41735_(Blocks.f_50089_.m_49966_())) {
                    return super.m_6469_(source, amount);
                }
                return false;
            }
            return false;
        }
        // Later hits are only accepted once at least 10 ticks have passed since the last one
        if (this.getPersistentData().m_128471_("hurt")) {
            // For example, a hit when damaged is 3 is rejected and the counter keeps rising, while
            // a hit at 12 is accepted and the counter drops back to 0.
            if (damaged >= 10) {
                damaged = 0;
                return super.m_6469_(source, amount);
            }
            return false;
        }
        // In the shown code the flag is set to true only here and to false only in m_6518_, so
        // once set it stays set for the rest of this entity's life.
        this.getPersistentData().m_128379_("hurt", true);
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8119_() {
        // The counter rises once per call, before super runs.
        damaged++;
        super.m_8119_();
    }

    @Override
    public boolean m_7327_(Entity entityIn) {
        // The sound plays on every call, whether or not super reports a successful attack.
        this.m_5496_(ModSounds.KILL.get(), 2, 1);
        return super.m_7327_(entityIn);
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        Scp173Movement.execute(this.f_19853_, this);
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Returns false whatever distance it is given.
        return false;
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // The pos and blockIn arguments are ignored; a ResourceLocation with no namespace resolves
        // in the minecraft namespace.
        this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grindstone.use")), 0.3F, 1);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource ds) {
        return SoundEvents.f_12446_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12555_;
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    /**
     * Six values are set on the builder from Mob.m_21552_ before m_22265_ builds the supplier.
     */
    public static AttributeSupplier setAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22276_, 300);
        builder = builder.m_22268_(Attributes.f_22279_, 0.6);
        builder = builder.m_22268_(Attributes.f_22278_, 1);
        builder = builder.m_22268_(Attributes.f_22282_, 2);
        builder = builder.m_22268_(Attributes.f_22277_, 64);
        builder = builder.m_22268_(Attributes.f_22281_, 100);
        return builder.m_22265_();
    }

    public class Scp173Movement {
        // Freezes this SCP-173 while the nearest player looks at it, and re-enables its AI one tick later
        public static void execute(LevelAccessor world, Entity entity) {
            if (entity == null) return;
            // The command runs as the nearest player within 100 blocks, steps one block from that
            // player's eyes toward this entity's eyes, and then returns one block along the
            // player's own facing. If the two points end up within 0.35 of each other, the player
            // is facing this entity closely enough, and NoAI is set on it by its UUID, so only the
            // watched statue is frozen.
            if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
                // Permission level 4 lets the command run whatever the player's rights are. The
                // two points are 2·sin(θ/2) apart, where θ is the angle between the player's look
                // and the line to the statue's eyes, so the 0.35 limit allows about 20 degrees,
                // since 2·sin(10°) ≈ 0.347.
                entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity), "execute as @p[distance=..100] at @s anchored eyes facing entity " + entity.m_20149_() + " eyes anchored feet positioned ^ ^ ^1 rotated as @s positioned ^ ^ ^-1 if entity @s[distance=..0.35] run data merge entity " + entity.m_20149_() + " {NoAI:1b}");
            }
            // This is queued on every call, even when no freeze happened. Since execute runs on
            // each m_6075_ call, a player who keeps facing the statue re-freezes it each time. The
            // command source is this entity's position when the task runs, so the nearest scp_173
            // is normally this entity itself.
            Scp_origin.queueServerWork(1, () -> {
                if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null) {
                    entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.f_19853_ instanceof ServerLevel ? (ServerLevel) entity.f_19853_ : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.f_19853_.m_7654_(), entity), "data merge entity @e[type=scp_origin:scp_173,limit=1,sort=nearest] {NoAI:0b}");
                }
            });
        }
    }
}
