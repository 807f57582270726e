/*
 * Drives an SCP-096 spawned by egg through its stages: passive crying, being looked at, the
 * scream, anger and death, plus damage, saving and the client animations. Players are placed
 * looking at its eyes and the server is ticked. Helpers build the scene (spawn, player, look),
 * advance time (tick) and read what was recorded: sounds played by an entity, stopsound commands
 * issued per player, and the private stared-at flag read by reflection. spawn must run before
 * player or tick, because both use the level and server that spawn sets.
 */
package com.example.scp_origin.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.Scp_origin;
import com.example.scp_origin.items.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class SCP096EntityTest {
    static { ModLoader.load(Scp_origin.class); }

    MinecraftServer server;
    ServerLevel level;

    /** A fresh level with an SCP-096 spawned by egg at (0.5, 0, 0.5). */
    SCP096Entity spawn() {
        // Replaces both fields, so each spawn starts with a new server and level and with nothing
        // recorded from earlier scenes.
        level = new ServerLevel(server = new MinecraftServer());
        return (SCP096Entity) ModItems.SCP096_SPAWN_EGG.get().useOn(level, new BlockPos(0, 0, 0));
    }

    /** A player at (x, 0, z) looking at the eyes of {@code at}, turned {@code off} degrees aside. */
    Player player(double x, double z, double off, Entity at) {
        Player p = new Player(level);
        p.setPos(x, 0, z);
        level.addFreshEntity(p);
        look(p, at, off);
        return p;
    }

    /**
     * Worked case: a player at x 0.5, z -4.5 and SCP-096 at (0.5, 0, 0.5) give atan2(0, 5) = 0, so
     * the yaw equals off. An off of 0 looks straight at it and 180 faces away. Pitch comes from
     * the vertical part of the normalized vector.
     */
    static void look(Player p, Entity at, double off) {
        Vec3 v = new Vec3(at.m_20185_() - p.m_20185_(), at.m_20188_() - p.m_20188_(), at.m_20189_() - p.m_20189_()).m_82541_();
        p.yRot = (float) (off - Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_)));
        p.xRot = (float) -Math.toDegrees(Math.asin(v.f_82480_));
    }

    void tick(int n) { for (int i = 0; i < n; i++) server.tick(); }

    List<Float> sounds(Entity e, String id) {
        // Returns, in play order, the volumes of the sounds this entity played whose id path
        // matches, such as scp_096_cry.
        return level.sounds.stream().filter(s -> s.entity() == e && s.sound().location().path().equals(id)).map(s -> s.volume()).toList();
    }

    List<Entity> stops(String sound) {
        // Returns, in issue order, the sources of the exact stopsound commands for one of its
        // sounds; the tests expect these to be the players.
        return server.m_129892_().issued.stream().filter(c -> c.command().equals("/stopsound @s * scp_origin:scp_096_" + sound)).map(c -> c.source()).toList();
    }

    @SuppressWarnings("unchecked")
    static boolean stared(SCP096Entity e) throws Exception {
        var f = SCP096Entity.class.getDeclaredField("DATA_STARED_AT");
        f.setAccessible(true);
        return e.m_20088_().m_135370_((EntityDataAccessor<Boolean>) f.get(null));
    }

    /**
     * Places a player dist blocks along -z from the spawn, turned off degrees aside, and reports
     * whether it is the target after 6 ticks. That is one tick past the 5 the stared-at flag
     * takes.
     */
    boolean seen(double dist, double off) {
        SCP096Entity e = spawn();
        Player p = player(0.5, 0.5 - dist, off, e);
        tick(6);
        return e.m_5448_() == p;
    }

    @Test
    void spawnsPassiveCriesEvery700TicksAndKeepsMaxHealth1500() {
        SCP096Entity e = spawn();
        CompoundTag d = e.getPersistentData();
        assertTrue(d.m_128471_("isPassive") && !d.m_128471_("scream") && !d.m_128471_("angry"));
        // Setting the base of f_22276_ to 20 still leaves m_21233_ at 1500.
        e.m_21051_(Attributes.f_22276_).m_22100_(20);
        assertEquals(1500, e.m_21233_());
        // The first cry comes on tick 1 and the next on tick 701, 700 ticks apart.
        tick(1);
        assertEquals(1, sounds(e, "scp_096_cry").size());
        tick(699);
        assertEquals(1, sounds(e, "scp_096_cry").size());
        tick(1);
        assertEquals(2, sounds(e, "scp_096_cry").size());
    }

    @Test
    void targetsAPlayerLookingInItsEyesWithinRangeAndConeAfterTheDelay() throws Exception {
        // At 5 blocks a 4 degree offset still counts but at 20 blocks it does not, so the accepted
        // angle narrows with distance. Looking head-on works at 20 blocks but not at 101, and
        // facing away never works.
        assertTrue(seen(5, 4));
        assertFalse(seen(20, 4));
        assertTrue(seen(20, 0));
        assertFalse(seen(101, 0));
        assertFalse(seen(5, 180));
        SCP096Entity e = spawn();
        Player p = player(0.5, -4.5, 0, e);
        // Tick 5 sets the stared-at flag while the target is still null; the target follows on
        // tick 6.
        tick(5);
        assertTrue(stared(e));
        assertNull(e.m_5448_());
        tick(1);
        assertSame(p, e.m_5448_());
        // Looking away during the delay: never targeted.
        e = spawn();
        p = player(0.5, -4.5, 0, e);
        // Turning 90 degrees away after 3 ticks, before the delay ends, clears the flag, and 20
        // more ticks bring no target, no scream and no entity event.
        tick(3);
        look(p, e, 90);
        tick(20);
        assertNull(e.m_5448_());
        assertFalse(stared(e));
        assertFalse(e.getPersistentData().m_128471_("scream"));
        assertTrue(level.entityEvents.isEmpty());
    }

    @Test
    void firstTargetScreams620TicksThenAngerWithAngrySoundEvery400() throws Exception {
        SCP096Entity e = spawn();
        // q stands 6 blocks east and faces away, so it is not targeted now but still gets the
        // stopsound commands later.
        Player p = player(0.5, -4.5, 0, e), q = player(6.5, 0.5, 180, e);
        CompoundTag d = e.getPersistentData();
        tick(6);
        assertSame(p, e.m_5448_());
        // On the server only the scream flag is set. The animation state stays stopped, and entity
        // event 4 is what reaches clients.
        assertTrue(d.m_128471_("scream") && !e.screamAnimationState.m_216984_());
        assertEquals(List.of(new Level.EntityEvent(e, (byte) 4)), level.entityEvents);
        assertEquals(List.of(3f), sounds(e, "scp_096_scream"));
        MobEffectInstance slow = e.getEffect(MobEffects.f_19597_);
        // The effect lasts exactly the scream's 620 ticks, at amplifier 255.
        assertEquals(List.of(620, 255), List.of(slow.duration(), slow.amplifier()));
        // At 619 ticks after targeting (625 in all), the cry is stopped for p and q in the order
        // they joined and the scream goes on. The 620th tick ends the scream, starts anger,
        // removes the effect and plays the first angry sound.
        tick(619);
        assertEquals(List.of(p, q), stops("cry"));
        assertTrue(d.m_128471_("scream"));
        assertEquals(0, sounds(e, "scp_096_angry").size());
        tick(1);
        assertTrue(!d.m_128471_("scream") && d.m_128471_("angry") && e.getEffect(MobEffects.f_19597_) == null);
        assertEquals(1, sounds(e, "scp_096_angry").size());
        // The angry sound then repeats every 400 ticks.
        tick(399);
        assertEquals(1, sounds(e, "scp_096_angry").size());
        tick(1);
        assertEquals(2, sounds(e, "scp_096_angry").size());
        assertTrue(stared(e));
        // After p.m_6074_(), one tick clears both the target and the stared-at flag.
        p.m_6074_();
        tick(1);
        assertNull(e.m_5448_());
        assertFalse(stared(e));
        // q now looks into its eyes and becomes the target after the usual 6 ticks. Only the first
        // target brings a scream, so the scream sound count stays at 1.
        look(q, e, 0);
        tick(6);
        assertSame(q, e.m_5448_());
        assertFalse(d.m_128471_("scream"));
        assertEquals(1, sounds(e, "scp_096_scream").size());
    }

    @Test
    void aMobSavedMidScreamAndLoadedAgainStillEndsItInAnger() {
        SCP096Entity e = spawn();
        player(0.5, -4.5, 0, e);
        tick(6);
        // Saved 6 ticks in, when the scream has just begun. The old entity is removed with
        // m_146870_ and a new one is loaded from the tag, and it still ends the scream exactly 620
        // ticks after the original targeting.
        CompoundTag tag = e.save(new CompoundTag());
        e.m_146870_();
        SCP096Entity loaded = ModEntityTypes.SCP_096.get().create(level);
        loaded.load(tag);
        level.addFreshEntity(loaded);
        tick(619);
        CompoundTag d = loaded.getPersistentData();
        assertTrue(d.m_128471_("scream"));
        tick(1);
        assertTrue(!d.m_128471_("scream") && d.m_128471_("angry"));
    }

    @Test
    void takes60PercentNoMeleeWhileScreamingReach7NeverDespawnsAndStopsSoundsOnDeath() {
        SCP096Entity e = spawn();
        // The squared distances, 6.8 for p and later 7.2 for q, fall on either side of 7.
        Player p = player(0.5 + Math.sqrt(6.8), 0.5, 0, e);
        // A hit of 100 lands as 60, taking 1500 to 1440.
        assertTrue(e.m_6469_(DamageSource.m_19370_(p), 100));
        assertEquals(1440, e.m_21223_());
        // p is targeted on tick 6, so the scream runs to tick 626. At 625 p is still at 20, and 20
        // ticks later it is dead.
        tick(625);
        assertEquals(20, p.m_21223_());
        tick(20);
        assertTrue(p.isDead());
        Player q = player(0.5 - Math.sqrt(7.2), 0.5, 0, e);
        // q is the target after 46 ticks but stays at 20, being just out of reach.
        tick(46);
        assertSame(q, e.m_5448_());
        assertEquals(20, q.m_21223_());
        assertFalse(e.m_6785_(1e6));
        // Clearing the log first leaves only the stopsound commands issued by the death: one per
        // player for each of the three sounds.
        server.m_129892_().issued.clear();
        e.m_6074_();
        assertTrue(e.isDead());
        for (String s : List.of("cry", "angry", "scream")) assertEquals(List.of(p, q), stops(s));
    }

    @Test
    void clientIdlesOnGroundRunsWhenAngryAndEndsScreamAfter600AggressiveTicks() {
        // Level(true) makes a client level, where the animation states are driven.
        Level client = new Level(true);
        SCP096Entity e = ModEntityTypes.SCP_096.get().create(client);
        client.addFreshEntity(e);
        client.tick();
        // Passive idle does not start until f_19861_ is true, and starts on the tick after it is
        // set.
        assertFalse(e.passiveidleAnimationState.m_216984_());
        e.f_19861_ = true;
        client.tick();
        assertTrue(e.passiveidleAnimationState.m_216984_());
        // Event 4 starts the scream animation. While the mob is aggressive and moving, idle and
        // run stay off for 600 client ticks; the next tick ends the scream and starts run, and
        // stopping the movement ends run.
        e.m_7822_((byte) 4);
        e.setAggressive(true);
        e.setDeltaMovement(new Vec3(0.1, 0, 0));
        for (int i = 0; i < 600; i++) client.tick();
        assertFalse(e.passiveidleAnimationState.m_216984_() || e.runAnimationState.m_216984_());
        assertTrue(e.screamAnimationState.m_216984_());
        client.tick();
        assertFalse(e.screamAnimationState.m_216984_());
        assertTrue(e.runAnimationState.m_216984_());
        e.setDeltaMovement(Vec3.ZERO);
        client.tick();
        assertFalse(e.runAnimationState.m_216984_());
    }
}
