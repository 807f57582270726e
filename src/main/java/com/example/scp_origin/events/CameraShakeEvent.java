package com.example.scp_origin.events;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * One camera shake at a time: a new shake replaces the running one. Cameras whose entity is within
 * range of the shake's position get a random yaw and pitch offset until the shake's time is over.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class CameraShakeEvent {
    private static final Random random = new Random();
    /**
     * Static state shared by every camera on this client; a null center means no shake has
     * started.
     */
    private static BlockPos center;
    private static int range;
    private static float magnitude;
    private static long endTime;

    public static void shake(Level level, int range, float magnitude, BlockPos pos, int durationTicks) {
        CameraShakeEvent.center = pos;
        CameraShakeEvent.range = range;
        CameraShakeEvent.magnitude = magnitude;
        // The end is in the level's game time, the same clock the camera event reads from the
        // viewer's level.
        CameraShakeEvent.endTime = level.m_46467_() + durationTicks;
    }

    @SubscribeEvent
    public static void onCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        Entity viewer = event.getCamera().m_90592_();
        // Once game time reaches endTime the shake stops without clearing the fields.
        if (center == null || viewer == null || viewer.f_19853_.m_46467_() >= endTime
                || viewer.m_20183_().m_123331_(center) > (double) range * range) {
            return;
        }
        // Up to magnitude x 100 degrees each way, so the 0.002 to 0.02 magnitudes give 0.2 to 2 degrees.
        event.setYaw(event.getYaw() + (random.nextFloat() * 2 - 1) * magnitude * 100);
        event.setPitch(event.getPitch() + (random.nextFloat() * 2 - 1) * magnitude * 100);
    }
}
