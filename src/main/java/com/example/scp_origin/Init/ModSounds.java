/*
 * Registers the mod's sound events under "scp_origin" through a DeferredRegister; the ids built
 * here match the ones SCP096Entity silences with /stopsound, such as scp_origin:scp_096_cry.
 */
package com.example.scp_origin.Init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "scp_origin");

    /**
     * Each sound event's id is its name in the "scp_origin" namespace, and the supplier runs only
     * when the registry fires.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name){
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("scp_origin", name)));
    }

    // 682's Soundtracker
    public static final RegistryObject<SoundEvent> ROAR = registerSoundEvent("scp_682_roar");

    // 173's SoundTracker
    public static final RegistryObject<SoundEvent> KILL = registerSoundEvent("scp_173_kill");

    // 096's SoundTracker
    public static final RegistryObject<SoundEvent> SCREAM = registerSoundEvent("scp_096_scream");
    public static final RegistryObject<SoundEvent> CRY = registerSoundEvent("scp_096_cry");
    public static final RegistryObject<SoundEvent> ANGRY = registerSoundEvent("scp_096_angry");

    /**
     * Must receive the mod event bus before get is called on any of these sounds.
     */
    public static void register(IEventBus eventBus){
        SOUND_EVENTS.register(eventBus);
    }
}
