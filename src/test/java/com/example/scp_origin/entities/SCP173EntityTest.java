/*
 * Exercises an SCP-173 spawned by egg: which hits hurt it and how often, the freeze and unfreeze
 * commands it issues every base tick, the kill sound on each attack try, and its step sound,
 * despawn and collision rules. Each test gets its own server and level from the field
 * initializers.
 */
package com.example.scp_origin.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.example.scp_origin.Scp_origin;
import com.example.scp_origin.items.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class SCP173EntityTest {
    static { ModLoader.load(Scp_origin.class); }

    MinecraftServer server = new MinecraftServer();
    ServerLevel level = new ServerLevel(server);

    SCP173Entity spawn() { return (SCP173Entity) ModItems.SCP173_SPAWN_EGG.get().useOn(level, new BlockPos(0, 0, 0)); }

    void tick(int n) { for (int i = 0; i < n; i++) server.tick(); }

    /**
     * Hits with OUT_OF_WORLD for 1, a source that gets past the pickaxe check, and returns whether
     * the hit landed.
     */
    static boolean outOfWorld(SCP173Entity e) { return e.m_6469_(DamageSource.OUT_OF_WORLD, 1); }

    @Test
    void onlyIronPickaxeHitsHurtAndBypassingHitsWait10TicksAfterTheFirst() {
        SCP173Entity e = spawn();
        Player p = new Player(level);
        p.setPos(20, 0, 0);
        DamageSource hit = DamageSource.m_19370_(p);
        // A tier-1 pickaxe hit, a tier-2 hit through an arrow source and the f_19315_ source are
        // all refused, leaving 300. Only a direct hit with the tier-2 pickaxe lands, taking 5 to
        // leave 295 and playing f_12446_.
        p.mainHand = new ItemStack(new Item(new Item.Properties().pickaxe(1)));
        assertFalse(e.m_6469_(hit, 5));
        p.mainHand = new ItemStack(new Item(new Item.Properties().pickaxe(2)));
        assertFalse(e.m_6469_(new DamageSource("arrow", null, p, true), 5));
        assertFalse(e.m_6469_(DamageSource.f_19315_, 5));
        assertEquals(300, e.m_21223_());
        assertTrue(e.m_6469_(hit, 5));
        assertEquals(295, e.m_21223_());
        assertSame(SoundEvents.f_12446_, level.sounds.get(level.sounds.size() - 1).sound());
        // Counting server ticks from the start, bypassing hits land at tick 3 and tick 10. A
        // second try at tick 3 and a try at tick 9 are refused, so two hits of 1 take 295 to 293.
        tick(3);
        assertTrue(outOfWorld(e));
        assertFalse(outOfWorld(e));
        tick(6);
        assertFalse(outOfWorld(e));
        tick(1);
        assertTrue(outOfWorld(e));
        assertEquals(293, e.m_21223_());
        // m_6074_ has no effect at tick 19 and kills at tick 20, after which the last sound is
        // f_12555_.
        tick(9);
        e.m_6074_();
        assertFalse(e.isDead());
        tick(1);
        e.m_6074_();
        assertTrue(e.isDead());
        assertSame(SoundEvents.f_12555_, level.sounds.get(level.sounds.size() - 1).sound());
    }

    @Test
    void everyBaseTickIssuesTheFreezeOfTheWatchedStatueAndOneTickLaterTheUnfreeze() {
        SCP173Entity e = spawn();
        tick(2);
        // From the player's eyes, facing the statue's eyes, the command steps 1 forward, turns to
        // the player's own facing and steps 1 back. Two unit steps at angle t end 2 sin(t/2)
        // apart, so the point is within 0.35 only when the view is within about 20 degrees of the
        // line to the statue.
        String freeze = "execute as @p[distance=..100] at @s anchored eyes facing entity " + e.uuid + " eyes anchored feet positioned ^ ^ ^1 rotated as @s positioned ^ ^ ^-1 if entity @s[distance=..0.35] run data merge entity " + e.uuid + " {NoAI:1b}";
        // Picks the SCP-173 nearest to where the command runs, which here is the statue that
        // issued it.
        String unfreeze = "data merge entity @e[type=scp_origin:scp_173,limit=1,sort=nearest] {NoAI:0b}";
        var issued = server.m_129892_().issued;
        // Two ticks give freeze, unfreeze, freeze: each tick issues a freeze, and the matching
        // unfreeze comes one tick later.
        assertEquals(List.of(freeze, unfreeze, freeze), issued.stream().map(c -> c.command()).toList());
        assertTrue(issued.stream().allMatch(c -> c.source() == e));
    }

    @Test
    void everyAttackTryPlaysTheKillSoundWithinOwnWidthSquaredPlusTargetWidth() {
        SCP173Entity a = spawn(), b = spawn();
        b.setPos(1.5, 0, 0.5);
        // Two statues one block apart try to attack for 22 ticks, giving four kill sounds at
        // volume 2, yet their healths still add up to 600.
        tick(22);
        assertEquals(List.of(2f, 2f, 2f, 2f), level.sounds.stream().filter(s -> s.sound().location().path().equals("scp_173_kill")).map(s -> s.volume()).toList());
        assertEquals(600, a.m_21223_() + b.m_21223_());
        level = new ServerLevel(server = new MinecraftServer());
        spawn();
        Player p = new Player(level);
        level.addFreshEntity(p);
        // The squared distances 1.1 and 1.08 fall on either side of the reach. 30 ticks at the
        // first leave the player at 20, and 20 ticks at the second kill it.
        p.setPos(0.5 + Math.sqrt(1.1), 0, 0.5);
        tick(30);
        assertEquals(20, p.m_21223_());
        p.setPos(0.5 + Math.sqrt(1.08), 0, 0.5);
        tick(20);
        assertTrue(p.isDead());
    }

    @Test
    void stepsGrindAtVolume03NeverDespawnsAndCanBeCollidedWith() {
        SCP173Entity e = spawn();
        // A step plays GRINDSTONE_USE at volume 0.3 and pitch 1; m_6785_ stays false even at 1e6,
        // and m_5829_ is true.
        e.m_7355_(e.m_20183_(), Blocks.AIR.m_49966_());
        assertEquals(List.of(new Level.PlayedSound(e, SoundEvents.GRINDSTONE_USE, 0.3f, 1)), level.sounds);
        assertFalse(e.m_6785_(1e6));
        assertTrue(e.m_5829_());
    }
}
