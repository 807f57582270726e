/*
 * Renderer for SCP173Entity with one SCP173EntityModel built from SCP173EntityModel.LAYER_LOCATION
 * and a 0.5 shadow radius; no layers are added, so only the texture from m_5478_ is drawn.
 */
package com.example.scp_origin.renderer;

import com.example.scp_origin.entities.SCP173Entity;
import com.example.scp_origin.models.SCP173EntityModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SCP173EntityRenderer extends MobRenderer<SCP173Entity, SCP173EntityModel<SCP173Entity>> {
    public SCP173EntityRenderer(EntityRendererProvider.Context context) {
        super(context, new SCP173EntityModel<>(context.m_174023_(SCP173EntityModel.LAYER_LOCATION)),0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SCP173Entity entity) {
        // The same texture is returned for every entity; the argument is not read.
        return new ResourceLocation("scp_origin", "textures/entities/scp_173texture.png");
    }
}
