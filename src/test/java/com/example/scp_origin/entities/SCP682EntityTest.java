/*
 * Runs SCP-682 through its rules, with one spawned by egg at (0.5, 0, 0.5) before each test. It
 * covers the size-driven stats, which hits hurt it and by how much, growth from attacks, the roar,
 * regeneration, and the revive cycle over five lives into a lightning-charged final phase. It also
 * covers the final death with its explosion, block breaking and the client animations. Helpers
 * place players, tick the server, hit it, count the entity events it sends, and build arrow and
 * wither skull sources from a throwaway entity type.
 */
package com.example.scp_origin.entities;

import static net.minecraft.world.damagesource.DamageSource.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.Scp_origin;
import com.example.scp_origin.items.ModItems;

import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SCP682EntityTest {
    /**
     * A source named generic, which passes the filter that all ten sources in the environment test
     * fail.
     */
    private static final DamageSource GENERIC = new DamageSource("generic");
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = new ServerLevel(server);
    private SCP682Entity scp;

    @BeforeAll
    static void load() { ModLoader.load(Scp_origin.class); }

    @BeforeEach
    void spawn() { scp = spawn(0, 0); }

    private SCP682Entity spawn(int x, int z) { return (SCP682Entity) ModItems.SCP682_SPAWN_EGG.get().useOn(level, new BlockPos(x, 0, z)); }

    private Player player(double x, double z) {
        Player player = new Player(level);
        player.setPos(x, 0, z);
        level.addFreshEntity(player);
        return player;
    }

    private void tick(int ticks) { for (int i = 0; i < ticks; i++) server.tick(); }

    private boolean hit(DamageSource source, float amount) { return scp.m_6469_(source, amount); }

    /** How many times the level has sent this event of the SCP-682 to clients. */
    private long sent(int id) { return level.entityEvents.stream().filter(e -> e.entity() == scp && e.id() == id).count(); }

    /**
     * A throwaway entity type, built with null as its first builder argument, so that the arrow
     * and wither skull below can be constructed.
     */
    private <T extends Entity> EntityType<T> type() { return EntityType.Builder.<T>m_20704_(null, MobCategory.MISC).m_20712_("minecraft:projectile"); }

    /**
     * AbstractArrow is abstract, so an empty anonymous subclass serves as the arrow. The source
     * holds it as the direct entity, with null in place of an owner.
     */
    private DamageSource arrow() { return new DamageSource("arrow", new AbstractArrow(type(), level) { }, null, true); }

    private DamageSource skull() { return new DamageSource("witherSkull", new WitherSkull(type(), level), null, true); }

    /**
     * Worked for size 60: width 0.4 + 2 = 2.4; f_22279_ is 0.22 + 0.01 x sqrt(60), about 0.2975;
     * attack damage is 60^0.65 x 1.3 + 3, about 21.6, times bossAttackDamage; and f_21364_ is 15 +
     * 300 = 315.
     */
    private void assertStats(int size, int bossAttackDamage) {
        assertEquals(size, scp.getSize());
        assertEquals(0.4 + size / 30.0, scp.m_20205_(), 1e-5);
        assertEquals(0.22 + 0.01 * Math.sqrt(size), scp.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals((Math.pow(size, 0.65) * 1.3 + 3) * bossAttackDamage, scp.m_21133_(Attributes.f_22281_), 1e-9);
        assertEquals(15 + 5 * size, scp.f_21364_);
    }

    @Test
    void spawnGivesSize60FiveLivesAndTheStatsOfItsSizeWhichAReloadKeeps() {
        // Spawning gives 2000, 5 lives and size-60 stats, and a copy loaded from the saved tag
        // gets the same lives and stats.
        assertEquals(5, scp.lives);
        assertEquals(2000, scp.m_21223_());
        assertStats(60, 1);
        CompoundTag tag = scp.save(new CompoundTag());
        scp = (SCP682Entity) ModEntityTypes.SCP_682.get().create(level);
        scp.load(tag);
        assertEquals(5, scp.lives);
        assertStats(60, 1);
    }

    @Test
    void hurtIgnoresEnvironmentAndLandsThrottledHitsAtThirteenPercent() {
        // Every one of the ten sources is refused, even at 100.
        for (DamageSource source : List.of(f_19305_, f_19307_, f_19308_, f_19309_, f_19310_, f_19312_, f_19314_, f_19315_, f_19325_, f_146701_))
            assertFalse(hit(source, 100));
        // After 20 ticks an arrow of 100 lands at 13 percent, taking 2000 to 1987, and shrinks it
        // one size to 59. Further hits are refused until 10 ticks have passed; then a wither skull
        // lands and the size drops to 58.
        tick(20);
        assertTrue(hit(arrow(), 100));
        assertEquals(1987, scp.m_21223_(), 1e-3);
        assertStats(59, 1);
        assertFalse(hit(GENERIC, 100));
        tick(9);
        assertFalse(hit(GENERIC, 100));
        tick(1);
        assertTrue(hit(skull(), 100));
        assertEquals(58, scp.getSize());
    }

    @Test
    void attackGrowsItOnTargetsInsideItsGrownBoxButNotWhileItSwings() {
        // Both players stand 2.6 blocks from its centre, on different axes.
        player(3.1, 0.5);
        player(0.5, 3.1);
        // The first tick brings no attack event; the second brings exactly one event 4 and growth
        // to 61.
        tick(1);
        assertEquals(0, sent(4));
        tick(1);
        assertEquals(61, scp.getSize());
        assertEquals(List.of(new Level.EntityEvent(scp, (byte) 4)), level.entityEvents);
        tick(5); // the first target died; the second is picked and in reach, but the swing lasts 6 ticks
        assertEquals(61, scp.getSize());
        tick(1);
        assertEquals(62, scp.getSize());
    }

    @Test
    void roarComes200TicksAfterTheLastAttackAndHitsLivingNeighbours() {
        // A second SCP-682 with m_21557_(true) is placed 15 blocks off along z as a living
        // neighbour. near stands 5 blocks off along x, mid 10 along z and far 40 along x.
        SCP682Entity other = spawn(0, -15);
        other.m_21557_(true);
        Player near = player(5.5, 0.5), mid = player(0.5, 10.5), far = player(40.5, 0.5);
        // At tick 151 near is moved into reach and attacked, growing the size to 61. Event 5 is
        // sent on the 201st tick after that attack, not the 200th.
        tick(150);
        near.setPos(3.1, 0, 0.5);
        tick(1);
        assertEquals(61, scp.getSize());
        tick(200);
        assertEquals(0, sent(5));
        tick(1);
        assertEquals(1, sent(5));
        // The roar lands 8 ticks after event 5. The roar sound at volume 3 is the only sound; mid
        // drops from 20 to 10, with scp as its attacker, and gets effects at amplifiers 4 and 2.
        // far, the other SCP-682 and scp itself get nothing.
        tick(7);
        assertEquals(20, mid.m_21223_());
        tick(1);
        assertEquals(List.of(new Level.PlayedSound(scp, ModSounds.ROAR.get(), 3, 1)), level.sounds);
        assertEquals(10, mid.m_21223_());
        assertSame(scp, mid.getLastHurtByMob());
        assertEquals(4, mid.getEffect(MobEffects.f_19597_).amplifier());
        assertEquals(2, mid.getEffect(MobEffects.f_19613_).amplifier());
        for (LivingEntity spared : List.of(far, other, scp)) assertNull(spared.getEffect(MobEffects.f_19597_));
        assertEquals(20, far.m_21223_());
        assertEquals(2000, other.m_21223_());
        // While the roar flag is on, mid is not attacked even in reach: the size stays 61 for 101
        // ticks, the flag clears on the next tick, and the attack comes 19 ticks later, reaching
        // 62.
        mid.setPos(0.5, 0, 3.1);
        tick(101);
        assertEquals(61, scp.getSize());
        assertEquals(10, mid.m_21223_());
        assertTrue(scp.getPersistentData().m_128471_("roar"));
        tick(1);
        assertFalse(scp.getPersistentData().m_128471_("roar"));
        tick(19);
        assertEquals(62, scp.getSize());
    }

    @Test
    void serverRegeneratesFiveEveryTenTicksAndNoTargetMeansNoRoar() {
        // A hit of 1000 lands as 130, leaving 1870. Regeneration adds 5 every tenth tick: 1875 at
        // tick 10, and 24 more rounds by tick 250 make 1995. With no target there is no roar
        // event.
        hit(GENERIC, 1000);
        tick(9);
        assertEquals(1870, scp.m_21223_(), 1e-3);
        tick(1);
        assertEquals(1875, scp.m_21223_(), 1e-3);
        tick(240);
        assertEquals(1995, scp.m_21223_(), 1e-3);
        assertEquals(0, sent(5));
    }

    @Test
    void revivesSpendLivesUntilTheFinalPhaseWhereLightningChargesIt() {
        // m_8038_ here costs 5 x 0.13 = 0.65 and one size, and it is not powered yet.
        scp.m_8038_(level, null);
        assertEquals(2000 - 5 * 0.13, scp.m_21223_(), 1e-3);
        assertEquals(59, scp.getSize());
        assertFalse(scp.isPowered());
        // Waiting 10 ticks lets the loop's first hit past the 10-tick limit between hits.
        tick(10);
        // For each life: the fatal hit lands and lives drop a tick later. The next tick turns AI
        // off and sends event 6, and hits are refused. The value sits at 0 until it refills to
        // 2000 on the 320th tick, AI returns on the 321st, and on the 322nd a lightning bolt is
        // summoned only once the last life is spent.
        for (int lives = 4; lives >= 0; lives--) {
            assertTrue(hit(GENERIC, 1e6f));
            tick(1);
            assertEquals(lives, scp.lives);
            tick(1);
            assertTrue(scp.isNoAi());
            assertEquals(5 - lives, sent(6));
            assertFalse(hit(GENERIC, 100));
            tick(317);
            assertEquals(0, scp.m_21223_());
            tick(1);
            assertEquals(2000, scp.m_21223_());
            assertTrue(scp.isNoAi());
            tick(1);
            assertFalse(scp.isNoAi());
            assertFalse(hit(GENERIC, 100));
            assertTrue(server.m_129892_().issued.isEmpty());
            tick(1);
            assertEquals(lives == 0 ? List.of(new Commands.Issued(scp, "summon lightning_bolt")) : List.of(), server.m_129892_().issued);
        }
        // Once charged, two calls to m_8038_ leave 2000 and f_22284_ reads 15. Arrows and skulls
        // are refused, but a generic hit of 1000 lands, shrinking it to 53 (59 less the five fatal
        // hits and this one) with attack damage doubled. 42 ticks later it reads 1930.
        scp.m_8038_(level, null);
        scp.m_8038_(level, null);
        assertEquals(2000, scp.m_21223_());
        assertEquals(15, scp.m_21133_(Attributes.f_22284_));
        assertFalse(hit(arrow(), 100));
        assertFalse(hit(skull(), 100));
        assertTrue(hit(GENERIC, 1000));
        assertStats(53, 2);
        tick(42);
        assertEquals(1930, scp.m_21223_(), 1e-3);

        // Setting wasSpawned in the tag shows that a load keeps size 53 and the powered state, and
        // writes wasSpawned back out.
        CompoundTag tag = scp.save(new CompoundTag());
        tag.m_128379_("wasSpawned", true);
        SCP682Entity loaded = (SCP682Entity) ModEntityTypes.SCP_682.get().create(level);
        loaded.load(tag);
        assertEquals(53, loaded.getSize());
        assertTrue(loaded.isPowered());
        assertTrue(loaded.save(new CompoundTag()).m_128471_("wasSpawned"));

        // A player in reach takes the size from 53 to 55 in 2 ticks. With no lives left and
        // griefing off, the fatal hit ends 21 ticks later in an explosion that spares blocks, and
        // the mob is removed.
        player(0.5, 3.1);
        tick(2);
        assertEquals(55, scp.getSize());
        level.mobGriefing = false;
        assertTrue(hit(GENERIC, 1e6f));
        tick(21);
        assertEquals(Explosion.BlockInteraction.NONE, level.explosions.get(0).interaction());
        assertTrue(scp.isRemoved());
    }

    @Test
    void killGoesStraightToTheDyingSequenceThatExplodesTwentyTicksIn() {
        // m_6074_ skips the revives: event 6 comes after 1 tick and no explosion through tick 20.
        // Tick 21 brings one DESTROY explosion at the spawn point (0.5, 0, 0.5), removal from the
        // level and one command issued as the mob containing "682 FINALLY DIED".
        scp.m_6074_();
        tick(1);
        assertEquals(1, sent(6));
        tick(19);
        assertTrue(level.explosions.isEmpty());
        tick(1);
        assertEquals(List.of(new Explosion(scp, 0.5, 0, 0.5, 2, Explosion.BlockInteraction.DESTROY)), level.explosions);
        assertTrue(scp.isRemoved());
        assertFalse(level.entities.contains(scp));
        assertEquals(1, server.m_129892_().issued.size());
        assertSame(scp, server.m_129892_().issued.get(0).source());
        assertTrue(server.m_129892_().issued.get(0).command().contains("\"682 FINALLY DIED\""));
    }

    @Test
    void collisionWithGriefingBreaksFireAndWeakBlocksInItsBoxElseJumpsFromTheGround() {
        // hard, built with 3.1 and -1, survives. The fire at (-1, 2, -1) and f_50089_ at (1, -1,
        // 1) lie inside its box and break, while the fire at (2, 0, 0) lies outside and stays.
        Block hard = new Block(3.1f, -1);
        List<BlockPos> at = List.of(new BlockPos(-1, 2, -1), new BlockPos(1, -1, 1), new BlockPos(0, 1, 0), new BlockPos(2, 0, 0));
        List<Block> placed = List.of(Blocks.FIRE, Blocks.f_50089_, hard, Blocks.FIRE);
        for (int i = 0; i < 4; i++) level.setBlock(at.get(i), placed.get(i).m_49966_());
        scp.f_19861_ = true;
        tick(1);
        // With f_19862_ set but griefing off, nothing breaks and the second component of
        // m_20184_() stays 0.
        scp.f_19862_ = true;
        level.mobGriefing = false;
        tick(1);
        assertEquals(placed, at.stream().map(pos -> level.m_8055_(pos).m_60734_()).toList());
        assertEquals(0, scp.m_20184_().f_82480_);
        // With griefing on, the weak blocks break and that tick still gives no jump. With f_19861_
        // false there is none either; set back to true, the next tick sets m_20184_().f_82480_ to
        // 0.42.
        level.mobGriefing = true;
        tick(1);
        assertEquals(List.of(Blocks.AIR, Blocks.AIR, hard, Blocks.FIRE), at.stream().map(pos -> level.m_8055_(pos).m_60734_()).toList());
        assertEquals(0, scp.m_20184_().f_82480_);
        scp.f_19861_ = false;
        tick(1);
        assertEquals(0, scp.m_20184_().f_82480_);
        scp.f_19861_ = true;
        tick(1);
        assertEquals(0.42, scp.m_20184_().f_82480_);
    }

    @Test
    void clientStartsAnimationsFromEventsAndMovementButDoesNotRegenerate() {
        // On a client level, events 4, 5, 6 and 7 start the attack, roar, revive and awake states
        // in turn.
        Level client = new Level(true);
        SCP682Entity entity = (SCP682Entity) ModEntityTypes.SCP_682.get().create(client);
        client.addFreshEntity(entity);
        List<AnimationState> states = List.of(entity.attackAnimationState, entity.roarAnimationState, entity.reviveAnimationState, entity.awakeAnimationState);
        for (int i = 0; i < 4; i++) {
            assertFalse(states.get(i).m_216984_());
            entity.m_7822_((byte) (4 + i));
            assertTrue(states.get(i).m_216984_());
        }
        // With f_19861_ set and no movement it idles; two ticks after movement begins it walks; 7
        // ticks with f_19861_ false stop both. m_21223_ still reads the 100 set by m_21153_, so
        // the client adds none of the regeneration.
        entity.m_21153_(100);
        entity.f_19861_ = true;
        client.tick();
        assertTrue(entity.idleAnimationState.m_216984_());
        assertFalse(entity.walkAnimationState.m_216984_());
        entity.setDeltaMovement(new Vec3(0.1, 0, 0));
        client.tick();
        client.tick();
        assertTrue(entity.walkAnimationState.m_216984_());
        assertFalse(entity.idleAnimationState.m_216984_());
        entity.f_19861_ = false;
        for (int i = 0; i < 7; i++) client.tick();
        assertFalse(entity.walkAnimationState.m_216984_());
        assertFalse(entity.idleAnimationState.m_216984_());
        assertEquals(100, entity.m_21223_());
    }
}
