/*
 * Checks the mod's client rendering against the stub host. Each renderer draws an entity into a
 * recording buffer source, and the test compares the render types, textures and pose scales it
 * asks for. A helper disturbs every model part and runs setupAnim to check pose reset, head turn
 * and applied animations. Camera shake is checked by posting the Forge viewport event for viewers
 * at several distances across level ticks.
 */
package com.example.scp_origin.renderer;

import static org.junit.jupiter.api.Assertions.*;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.Scp_origin;
import com.example.scp_origin.animations.SCP096EntityAnimation;
import com.example.scp_origin.animations.SCP682EntityAnimation;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.entities.SCP682Entity;
import com.example.scp_origin.events.CameraShakeEvent;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * Loaded once and shared by every test. The level below is per test, since JUnit makes a new
     * instance for each test method.
     */
    static final ModLoader loader = ModLoader.load(Scp_origin.class);
    static final String TEX = "scp_origin:textures/entities/";
    final Level level = new Level(true);

    /** Renders as the host does; each draw gives "renderType texture scaleX scaleY scaleZ" (scale x 10000). */
    static List<String> draw(Entity entity) {
        List<String> drawn = new ArrayList<>();
        PoseStack pose = new PoseStack();
        // The lambda is the buffer source: each buffer request records the render type and the
        // scale inside the renderer's pushed pose, then returns an empty consumer.
        loader.renderer(entity).m_7392_(entity, 0, 0, pose, type -> {
            String d = type.name() + " " + type.texture();
            // Scaled by 10000 and rounded, so 2.1978 becomes 21978 and the lists compare as exact
            // text.
            for (float s : pose.scale()) d += " " + Math.round(s * 1e4);
            drawn.add(d);
            return new VertexConsumer() { };
        }, 15728880);
        return drawn;
    }

    SCP682Entity scp682() {
        SCP682Entity e = ModEntityTypes.SCP_682.get().create(level);
        e.setSize(60, true);
        return e;
    }

    @Test
    void layersBakeAndEachRendererDrawsItsTexturesAndLayers() {
        assertEquals(3, loader.renderers.size());
        assertEquals(List.of("entity_cutout " + TEX + "scp_096.png 10000 10000 10000", "eyes " + TEX + "scp_096_layer.png 10000 10000 10000"),
                draw(ModEntityTypes.SCP_096.get().create(level)));
        assertEquals(List.of("entity_cutout " + TEX + "scp_173texture.png 10000 10000 10000"), draw(ModEntityTypes.SCP_173.get().create(level)));
        assertEquals(List.of("entity_cutout " + TEX + "scp_682tex1.png 21978 21978 21978"), draw(scp682()));
    }

    @Test
    void scp682IsScaledBySizeAndDrawsTheSwirlWhilePowered() {
        SCP682Entity e = scp682();
        // Powered is set by an NBT round trip: save, set the flag, load back.
        CompoundTag tag = e.save(new CompoundTag());
        tag.m_128379_("powered", true);
        e.load(tag);
        // The swirl is 1.1 times the body scale: 2.1978 times 1.1 is 2.41758, which rounds to
        // 24176.
        assertEquals(List.of("entity_cutout " + TEX + "scp_682tex1.png 21978 21978 21978",
                "energy_swirl minecraft:textures/entity/wither/wither_armor.png 24176 24176 24176"), draw(e));
        assertEquals(1.8f, loader.renderer(e).f_114477_, 1e-5f);
    }

    /** Moves every part off its pose, runs setupAnim with head yaw 90, and checks the poses and applied animations. */
    static void setupAnim(Entity e, String headPath, Object... expected) {
        HierarchicalModel<Entity> model = (HierarchicalModel<Entity>) ((LivingEntityRenderer<?, ?>) loader.renderer(e)).getModel();
        ModelPart head = model.m_142109_();
        for (String name : headPath.split("/")) head = head.m_171324_(name);
        // Shifts every part's x and three rotations by 1, so any part setupAnim leaves unreset
        // fails the checks below.
        model.m_142109_().m_171331_().forEach(p -> { p.x++; p.xRot++; p.f_104204_++; p.zRot++; });
        model.applied.clear();
        // Head yaw 90 degrees must reach the head as PI / 2 radians, about 1.5708; every other
        // part keeps its initial pose.
        model.m_6973_(e, 0, 0, 0, 90, 0);
        for (ModelPart p : model.m_142109_().m_171331_().toList()) {
            assertEquals(p.initialPose.x(), p.x);
            assertEquals(p.initialPose.xRot(), p.xRot);
            assertEquals(p.initialPose.zRot(), p.zRot);
            assertEquals(p == head ? (float) Math.PI / 2 : p.initialPose.yRot(), p.f_104204_, 1e-6f);
        }
        assertEquals(expected.length, model.applied.size());
        for (int i = 0; i < expected.length; i++) assertSame(expected[i], model.applied.get(i));
    }

    @Test
    void modelsResetPosesTurnTheHeadAndApplyStartedAnimations() {
        SCP096Entity scp096 = ModEntityTypes.SCP_096.get().create(level);
        setupAnim(scp096, "everything/body/head");
        scp096.m_7822_((byte) 4);
        setupAnim(scp096, "everything/body/head", SCP096EntityAnimation.SCREAM);
        SCP682Entity scp682 = scp682();
        setupAnim(scp682, "body/head");
        scp682.m_7822_((byte) 4);
        scp682.m_7822_((byte) 5);
        // Both events precede setupAnim, and both animations are expected, ROAR first.
        setupAnim(scp682, "body/head", SCP682EntityAnimation.ROAR, SCP682EntityAnimation.ATTACK);
    }

    float[] angles(double x) {
        Player viewer = new Player(level);
        viewer.setPos(x, 0, 0);
        // Yaw and pitch start at 0, so a non-zero value after the post came from a subscriber.
        ViewportEvent.ComputeCameraAngles event = new ViewportEvent.ComputeCameraAngles(new Camera(viewer), 0, 0);
        MinecraftForge.EVENT_BUS.post(event);
        return new float[]{event.getYaw(), event.getPitch()};
    }

    @Test
    void cameraShakeMovesCamerasInRangeWhileItLasts() {
        CameraShakeEvent.shake(level, 10, 0.02f, new BlockPos(0, 0, 0), 2);
        level.tick();
        float[] near = angles(10);
        assertTrue(near[0] != 0 && near[1] != 0);
        // A viewer at x 11 stays still while one at x 10 shakes, so the range ends between them.
        assertArrayEquals(new float[2], angles(11));
        level.tick();
        // After a second tick no viewer shakes, even one at the origin.
        assertArrayEquals(new float[2], angles(0));
    }
}
