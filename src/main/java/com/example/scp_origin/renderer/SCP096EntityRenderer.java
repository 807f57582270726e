/*
 * Client-only renderer for SCP096Entity: the constructor builds a SCP096EntityModel from the
 * context using SCP096EntityModel.LAYER_LOCATION, passes 0.5 as the MobRenderer shadow radius, and
 * attaches an EyesLayer that draws the scp_096_layer texture over the base scp_096 texture
 * returned by m_5478_.
 */
package com.example.scp_origin.renderer;

import com.example.scp_origin.entities.SCP096Entity;
import com.example.scp_origin.models.SCP096EntityModel;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

@OnlyIn(Dist.CLIENT)
public class SCP096EntityRenderer extends MobRenderer<SCP096Entity, SCP096EntityModel<SCP096Entity>> {
    public SCP096EntityRenderer(EntityRendererProvider.Context context) {
        super(context, new SCP096EntityModel<>(context.m_174023_(SCP096EntityModel.LAYER_LOCATION)), 0.5f);
        this.m_115326_(new EyesLayer<SCP096Entity, SCP096EntityModel<SCP096Entity>>(this) {
            @Override
            public @NotNull RenderType m_5708_() {
                // A new ResourceLocation is built on each call; the layer texture sits beside
                // scp_096.png under textures/entities in the scp_origin namespace.
                return RenderType.m_110488_(new ResourceLocation("scp_origin", "textures/entities/scp_096_layer.png"));
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(SCP096Entity entity) {
        return new ResourceLocation("scp_origin", "textures/entities/scp_096.png");
    }
}
