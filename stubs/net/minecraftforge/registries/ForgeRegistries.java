// Stand-in for the Minecraft/Forge host.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

    static {
        // Only three vanilla sounds are pre-filled, while the game's registries hold all vanilla
        // entries.
        for (SoundEvent sound : new SoundEvent[]{SoundEvents.f_12446_, SoundEvents.f_12555_, SoundEvents.GRINDSTONE_USE}) {
            SOUND_EVENTS.entries.put(sound.location(), sound);
        }
    }
}
