/*
 * Declares the mod's item registry in the "scp_origin" namespace with three spawn eggs, one per
 * SCP entity. The items are created only after register has attached the registry to the event
 * bus.
 */
package com.example.scp_origin.items;

import com.example.scp_origin.Init.ModEntityTypes;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "scp_origin");

    /**
     * The entity type goes in as its RegistryObject supplier and is not resolved here. The two
     * integers are the egg's base and spot colours.
     */
    public static final RegistryObject<ForgeSpawnEggItem> SCP682_SPAWN_EGG = ITEMS.register("682_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.SCP_682, 13221033, 8930373, new Item.Properties().m_41497_(Rarity.EPIC).m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<ForgeSpawnEggItem> SCP173_SPAWN_EGG = ITEMS.register("173_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.SCP_173, 10263184, 4342075, new Item.Properties().m_41497_(Rarity.COMMON).m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<ForgeSpawnEggItem> SCP096_SPAWN_EGG = ITEMS.register("096_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.SCP_096, 15658734, 9781307, new Item.Properties().m_41497_(Rarity.COMMON).m_41491_(CreativeModeTab.f_40753_)));


    /**
     * Call this once with the mod event bus, otherwise none of the eggs gets registered.
     */
    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }
}
