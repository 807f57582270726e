// The start: plays Forge's part for one short run of the mod on the host stand-in, then prints what it recorded.
import com.example.scp_origin.Scp_origin;
import com.example.scp_origin.items.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays one scene: three creatures hatched from spawn eggs and a player turned toward SCP-096. It
 * runs 700 server ticks and logs SCP-096's state whenever it changes, then prints everything the
 * level and server recorded.
 */
public class Example {
    public static void main(String[] args) {
        // Loading has to happen before any registry object is read, since LoadingTest expects
        // get() to throw NullPointerException until then. The returned loader is kept to look up
        // each mob's renderer at the end.
        ModLoader loader = ModLoader.load(Scp_origin.class);
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        Player player = new Player(level);
        // The player joins the level before the eggs are used, so it is already in the level on
        // the first tick.
        level.addFreshEntity(player);
        Mob scp096 = ModItems.SCP096_SPAWN_EGG.get().useOn(level, new BlockPos(0, 0, 5));
        Mob scp173 = ModItems.SCP173_SPAWN_EGG.get().useOn(level, new BlockPos(-5, 0, 5));
        Mob scp682 = ModItems.SCP682_SPAWN_EGG.get().useOn(level, new BlockPos(6, 0, 8));

        // The player turns to look SCP-096 in the eyes.
        Vec3 look = new Vec3(scp096.m_20185_() - player.m_20185_(), scp096.m_20188_() - player.m_20188_(), scp096.m_20189_() - player.m_20189_());
        // Yaw is the negated angle of atan2(x, z) in degrees: a target straight along +z gives 0
        // and one along +x gives -90. The raw vector is enough here because atan2 ignores length,
        // while the pitch on the next line needs the normalized vector for asin.
        player.yRot = (float) -Math.toDegrees(Math.atan2(look.f_82479_, look.f_82481_));
        player.xRot = (float) -Math.toDegrees(Math.asin(look.m_82541_().f_82480_));

        // Holds the previous tick's state text. Every new text starts with "scream=", so tick 1
        // always prints, and later ticks print only when the scream or angry flag changes.
        String flags = "";
        for (int tick = 1; tick <= 700; tick++) {
            server.tick();
            String now = "scream=" + scp096.getPersistentData().m_128471_("scream") + " angry=" + scp096.getPersistentData().m_128471_("angry");
            if (!now.equals(flags)) System.out.println("tick " + tick + ": SCP-096 " + now + ", target " + name(scp096.m_5448_()));
            flags = now;
        }

        System.out.println("\nCreatures:");
        for (Entity entity : List.of(player, scp096, scp173, scp682)) {
            System.out.printf("  %s health %.1f at (%.1f, %.1f, %.1f)%n", name(entity), ((LivingEntity) entity).m_21223_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        }
        System.out.println("Sounds played:");
        level.sounds.forEach(s -> System.out.printf("  %s: %s volume %.1f%n", name(s.entity()), s.sound().location(), s.volume()));
        System.out.println("Commands issued (times):");
        Map<String, Integer> commands = new LinkedHashMap<>();
        // merge counts repeats of the same source and command pair, and the LinkedHashMap keeps
        // the pairs in the order each was first issued.
        server.m_129892_().issued.forEach(c -> commands.merge("as " + name(c.source()) + ": " + c.command(), 1, Integer::sum));
        commands.forEach((command, times) -> System.out.println("  " + times + " x " + command));
        System.out.println("Renders:");
        for (Mob mob : List.of(scp096, scp173, scp682)) {
            // A fresh recorder for each mob keeps each printed draw list to that mob's own render
            // call.
            MultiBufferSource.Recorder buffers = new MultiBufferSource.Recorder();
            loader.renderer(mob).m_7392_(mob, 0, 0, new PoseStack(), buffers, 15728880);
            System.out.println("  " + name(mob) + ": " + buffers.drawn);
        }
    }

    /**
     * A mob with no target gives null, which is printed as none.
     */
    private static String name(Entity entity) { return entity == null ? "none" : entity.m_7755_().getString(); }
}
