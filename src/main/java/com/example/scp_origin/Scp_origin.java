package com.example.scp_origin;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.Init.ModSounds;
import com.example.scp_origin.items.ModItems;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point, constructed by Forge: hooks the registers onto the mod bus and runs queued
 * server work.
 */
@Mod("scp_origin")
public class Scp_origin {
    /**
     * A concurrent queue lets work be added while the tick walks it; each entry's value is its
     * remaining tick count.
     */
    private static final ConcurrentLinkedQueue<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

    public Scp_origin() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntityTypes.register(bus);
        ModSounds.register(bus);
        ModItems.register(bus);
        // Registers this instance on the game bus so tick() receives server ticks.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Runs the action on the server once that many server ticks have passed; work queued during a
     * tick counts from the start of the next one.
     */
    public static void queueServerWork(int ticks, Runnable action) {
        // A count of 0 or less runs on the next START tick, since the count drops before it is
        // checked.
        workQueue.add(new AbstractMap.SimpleEntry<>(action, ticks));
    }

    @SubscribeEvent
    public void tick(TickEvent.ServerTickEvent event) {
        // Only the START phase counts, so each server tick lowers every count once.
        if (event.phase == TickEvent.Phase.START) {
            List<Map.Entry<Runnable, Integer>> due = new ArrayList<>();
            workQueue.forEach(work -> {
                work.setValue(work.getValue() - 1);
                if (work.getValue() <= 0) {
                    due.add(work);
                }
            });
            // Due work leaves the queue before running, so an action that queues itself again is
            // neither dropped nor run twice this tick.
            workQueue.removeAll(due);
            // Work queued by these actions was not in the walk above, so its count starts next
            // tick.
            due.forEach(work -> work.getKey().run());
        }
    }
}
