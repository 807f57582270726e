// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected final M model;
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
        this.f_114477_ = shadowRadius;
    }

    @Override
    public M getModel() { return model; }

    public boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }

    protected void m_7546_(T entity, PoseStack poseStack, float partialTick) { }

    /** Scales, poses the model, draws it with the renderer's texture, then each layer. */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Unlike the game, there is no body rotation, flip or translation; only the scale hook
        // scales.
        poseStack.m_85836_();
        m_7546_(entity, poseStack, partialTicks);
        float age = entity.f_19797_ + partialTicks;
        // Limb swing, head yaw and pitch are always 0, unlike the game.
        model.m_6973_(entity, 0, 0, age, 0, 0);
        model.m_7695_(poseStack, buffer.m_6299_(RenderType.entityCutout(m_5478_(entity))), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, 0, 0, partialTicks, age, 0, 0);
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
