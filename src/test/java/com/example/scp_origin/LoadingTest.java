/*
 * Checks that loading the mod fills Forge's registries with exactly three creature types, five
 * sounds and three spawn eggs in the scp_origin namespace. It also checks that each egg spawns its
 * creature with the expected values and starting flags, and that work queued with
 * Scp_origin.queueServerWork runs on the right server tick. Loading happens once, before all the
 * tests.
 */
package com.example.scp_origin;

import static org.junit.jupiter.api.Assertions.*;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.entities.SCP173Entity;
import com.example.scp_origin.entities.SCP682Entity;
import com.example.scp_origin.items.ModItems;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void load() {
        // This must run before ModLoader.load in this BeforeAll, because it expects get() to throw
        // NullPointerException until the mod is loaded.
        assertThrows(NullPointerException.class, ModEntityTypes.SCP_682::get, "read before loading");
        ModLoader.load(Scp_origin.class);
    }

    private static Set<String> ids(ForgeRegistry<?> registry) {
        // Keeps only ids in the scp_origin namespace and returns their paths as a set, so other
        // entries in the same registry and the order of registration do not affect the comparisons
        // below.
        return registry.entries.keySet().stream().filter(id -> id.namespace().equals("scp_origin")).map(ResourceLocation::path).collect(Collectors.toSet());
    }

    @Test
    void registriesHoldTheEntitiesSoundsAndEggs() {
        assertEquals(Set.of("scp_682", "scp_173", "scp_096"), ids(ForgeRegistries.ENTITY_TYPES));
        assertEquals(Set.of("scp_682_roar", "scp_173_kill", "scp_096_scream", "scp_096_cry", "scp_096_angry"), ids(ForgeRegistries.SOUND_EVENTS));
        assertEquals(Set.of("682_spawn_egg", "173_spawn_egg", "096_spawn_egg"), ids(ForgeRegistries.ITEMS));
        // assertSame checks that looking the type up by id yields the very instance the mod's
        // registry object holds.
        assertSame(ModEntityTypes.SCP_173.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("scp_origin:scp_173")));
    }

    @Test
    void eggsSpawnCreaturesWithTheirAttributesAndSpawnState() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        SCP682Entity scp682 = (SCP682Entity) ModItems.SCP682_SPAWN_EGG.get().useOn(level, new BlockPos(0, 0, 0));
        SCP173Entity scp173 = (SCP173Entity) ModItems.SCP173_SPAWN_EGG.get().useOn(level, new BlockPos(10, 0, 0));
        SCP096Entity scp096 = (SCP096Entity) ModItems.SCP096_SPAWN_EGG.get().useOn(level, new BlockPos(20, 0, 0));
        // Three egg uses leave three entities in the new level, one for each egg.
        assertEquals(3, level.entities.size());
        // Expected spawn values: SCP-682 reads 2000 from m_21223_, 300 for f_22277_, size 60 and 5
        // lives; SCP-173 reads 100 and 300; SCP-096 reads 100 and 40 and spawns passive and not
        // screaming.
        assertEquals(2000, scp682.m_21223_());
        assertEquals(300, scp682.m_21133_(Attributes.f_22277_));
        assertEquals(60, scp682.getSize());
        assertEquals(5, scp682.lives);
        assertEquals(100, scp173.m_21133_(Attributes.f_22281_));
        assertEquals(300, scp173.m_21223_());
        assertEquals(100, scp096.m_21133_(Attributes.f_22277_));
        assertEquals(40, scp096.m_21133_(Attributes.f_22281_));
        assertTrue(scp096.getPersistentData().m_128471_("isPassive"));
        assertFalse(scp096.getPersistentData().m_128471_("scream"));
    }

    @Test
    void queuedWorkRunsOnItsServerTick() {
        MinecraftServer server = new MinecraftServer();
        int[] runs = {0};
        // Scp_origin.tick lowers the count by one at the start of each server tick and runs the
        // work once the count reaches 0, so 3 becomes 2, 1, then 0 on the third tick. The fourth
        // tick shows the work ran only once, because due work leaves the shared static queue
        // before it runs.
        Scp_origin.queueServerWork(3, () -> runs[0]++);
        server.tick();
        server.tick();
        assertEquals(0, runs[0]);
        server.tick();
        server.tick();
        assertEquals(1, runs[0]);
    }
}
