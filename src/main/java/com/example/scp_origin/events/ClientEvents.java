/*
 * Hooks the three SCP entities into Forge's mod-bus startup events. Each handler receives one
 * event and registers something per entity type: a renderer factory, a model layer definition or
 * an attribute set. The handlers share no state and do not call each other, and the event bus
 * decides when each one runs.
 */
package com.example.scp_origin.events;

import com.example.scp_origin.Init.ModEntityTypes;
import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.entities.SCP173Entity;
import com.example.scp_origin.entities.SCP682Entity;
import com.example.scp_origin.models.SCP096EntityModel;
import com.example.scp_origin.models.SCP173EntityModel;
import com.example.scp_origin.models.SCP682EntityModel;
import com.example.scp_origin.renderer.SCP096EntityRenderer;
import com.example.scp_origin.renderer.SCP173EntityRenderer;
import com.example.scp_origin.renderer.SCP682EntityRenderer;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribing to the MOD bus is what delivers these registration events to the static handlers
 * below.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents {


    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event){
        // Each .get() resolves an already registered entity type. Renderer constructors are passed
        // as factories, and the game calls them later with a context.
        event.registerEntityRenderer(ModEntityTypes.SCP_682.get(), SCP682EntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.SCP_173.get(), SCP173EntityRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.SCP_096.get(), SCP096EntityRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event){
        // Each layer location is paired with its createBodyLayer supplier, which the game calls
        // later to build the mesh.
        event.registerLayerDefinition(SCP096EntityModel.LAYER_LOCATION, SCP096EntityModel::createBodyLayer);
        event.registerLayerDefinition(SCP682EntityModel.LAYER_LOCATION, SCP682EntityModel::createBodyLayer);
        event.registerLayerDefinition(SCP173EntityModel.LAYER_LOCATION, SCP173EntityModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event){
        // Every custom living entity type needs an attribute map here. setAttributes() is called
        // once per type, and the event keeps the result.
        event.put(ModEntityTypes.SCP_682.get(), SCP682Entity.setAttributes());
        event.put(ModEntityTypes.SCP_173.get(), SCP173Entity.setAttributes());
        event.put(ModEntityTypes.SCP_096.get(), SCP096Entity.setAttributes());
    }


}
