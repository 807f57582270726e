/*
 * Draws SCP682Entity at a size that follows its getSize value and adds an extra scrolling texture
 * pass while isPowered is true. The constructor attaches an anonymous SCP682ChargedLayer whose
 * isCharged defers to isPowered. m_7392_ sets f_114477_ from the size before delegating to
 * MobRenderer, and m_7546_ applies size-based factors to the pose stack. The charged layer redraws
 * the parent's model with the wither armor texture, offset by the entity's tick count.
 */
package com.example.scp_origin.renderer;

import com.example.scp_origin.entities.SCP682Entity;
import com.example.scp_origin.models.SCP682EntityModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SCP682EntityRenderer extends MobRenderer<SCP682Entity, SCP682EntityModel<SCP682Entity>> {

    public SCP682EntityRenderer(EntityRendererProvider.Context context) {
        super(context, new SCP682EntityModel<>(context.m_174023_(SCP682EntityModel.LAYER_LOCATION)), 0.35f);
        this.m_115326_(new SCP682ChargedLayer<SCP682Entity, SCP682EntityModel<SCP682Entity>>(this) {
            @Override
            public boolean isCharged(SCP682Entity entity) {
                return entity.isPowered();
            }

        });
    }

    @Override
    protected void m_7546_(SCP682Entity pLivingEntity, PoseStack pPoseStack, float pPartialTickTime) {
        pPoseStack.m_85841_(0.999F, 0.999F, 0.999F);
        pPoseStack.m_85837_(0.0D, 0.0D, 0.0D);
        // grow the model with the entity's size
        float size = pLivingEntity.getSize();
        // Linear in size: size 10 gives 0.3, so the next call gets 0.7 on each axis, while size 0
        // leaves the base 0.4; these factors follow the earlier 0.999 ones.
        float sizeScale = 0.03F * size;
        pPoseStack.m_85841_(0.4F + sizeScale, 0.4F + sizeScale, 0.4F + sizeScale);
    }

    @Override
    public void m_7392_(SCP682Entity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // Recomputed from the current size on every call, e.g. size 10 gives 0.3, and set before
        // the super call so that call sees the new value.
        this.f_114477_ = 0.03F * pEntity.getSize();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation m_5478_(SCP682Entity entity) {
        return new ResourceLocation("scp_origin", "textures/entities/scp_682tex1.png");
    }

    @OnlyIn(Dist.CLIENT)
    public class SCP682ChargedLayer<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
        public SCP682ChargedLayer(RenderLayerParent<T, M> pRenderer) {
            super(pRenderer);
        }

        /**
         * The base default reports every entity as charged; the constructor's anonymous subclass
         * replaces it with isPowered.
         */
        public boolean isCharged(T mob) {
            return true;
        }

        public ResourceLocation getResourceLocation(T mob) {
            // With no namespace given, this resolves in the default minecraft namespace.
            return new ResourceLocation("textures/entity/wither/wither_armor.png");
        }

        public void m_6494_(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            if (this.isCharged(pLivingEntity)) {
                pMatrixStack.m_85836_();
                float scale = 1.1F;
                pMatrixStack.m_85841_(scale, scale, scale);
                pMatrixStack.m_85837_(0, 0, 0);
                // scrolling offset for the energy swirl texture
                float ticks = pLivingEntity.f_19797_ + partialTicks;
                EntityModel<T> model = this.m_117386_();
                // ticks * 0.01 % 1 keeps both offsets below 1 for nonnegative ticks: at 250.5
                // ticks both are 0.505, so the texture repeats its diagonal cycle every 100 ticks.
                VertexConsumer vertexConsumer = pBuffer.m_6299_(RenderType.m_110436_(this.getResourceLocation(pLivingEntity),ticks * 0.01F % 1.0F, ticks * 0.01F % 1.0F));
                model.m_7695_(pMatrixStack, vertexConsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                pMatrixStack.m_85849_();
            }
        }

    }

}
