/*
 * Registers three mob entity types under the "scp_origin" namespace through one DeferredRegister,
 * each built with MobCategory.MISC, tracking range 300 and its own pair of m_20699_ sizes: 1 by 1,
 * 0.7 by 2.3 and 0.7 by 2. The builder lambdas run only when the registry fires, and that needs
 * register to have been called with the mod event bus first.
 */
package com.example.scp_origin.Init;

import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.entities.SCP173Entity;
import com.example.scp_origin.entities.SCP682Entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityTypes {
    /**
     * Entries added below are only collected here; they come into being when the bus given to
     * register fires the entity-type registry.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "scp_origin");

    public static final RegistryObject<EntityType<SCP682Entity>> SCP_682 = ENTITY_TYPES.register("scp_682", () -> EntityType.Builder.m_20704_(SCP682Entity::new, MobCategory.MISC).setTrackingRange(300).m_20719_().m_20699_(1f, 1f).m_20712_(new ResourceLocation("scp_origin", "scp_682").toString()));
    public static final RegistryObject<EntityType<SCP173Entity>> SCP_173 = ENTITY_TYPES.register("scp_173", () -> EntityType.Builder.m_20704_(SCP173Entity::new, MobCategory.MISC).setTrackingRange(300).m_20719_().m_20699_(0.7f, 2.3f).m_20712_(new ResourceLocation("scp_origin", "scp_173").toString()));
    public static final RegistryObject<EntityType<SCP096Entity>> SCP_096 = ENTITY_TYPES.register("scp_096", () -> EntityType.Builder.m_20704_(SCP096Entity::new, MobCategory.MISC).setTrackingRange(300).m_20719_().m_20699_(0.7f, 2f).m_20712_(new ResourceLocation("scp_origin", "scp_096").toString()));

    /**
     * Must be called with the mod event bus during setup; until the registry fires, calling get on
     * SCP_682, SCP_173 or SCP_096 fails.
     */
    public static void register(IEventBus eventBus){
        ENTITY_TYPES.register(eventBus);
    }
}
