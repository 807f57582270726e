/*
 * Defines, fetches and draws an unanimated model for SCP173Entity. createBodyLayer builds one
 * part, everything, which holds three boxes of its own plus seven cube_rN children without
 * children of their own. The constructor keeps only everything, m_7695_ draws from it, and
 * m_142109_ returns it. m_6973_ is empty, so this class never changes a part's pose after
 * creation.
 */
package com.example.scp_origin.models;

import com.example.scp_origin.entities.SCP173Entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class SCP173EntityModel<T extends SCP173Entity> extends HierarchicalModel<T> {
	/**
	 * Static key pairing namespace "modid" and path "scp_173" with layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "scp_173"), "main");
    /**
     * The only field: the constructor does not store the root it receives, which is why m_142109_
     * returns everything rather than that root.
     */
    private final ModelPart everything;
    public SCP173EntityModel(ModelPart root) {
        this.everything = root.m_171324_("everything");
    }

    /**
     * Unlike SCP096EntityModel, everything carries boxes directly: three chained 4×8×4 boxes with
     * texture origins (24, 40), (40, 19) and (28, 11). The remaining boxes sit on the cube_rN
     * children.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition everything = partdefinition.m_171599_("everything", CubeListBuilder.m_171558_().m_171514_(24, 40).m_171488_(-4.25F, -8.0F, -6.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 19).m_171488_(0.25F, -8.0F, -6.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(28, 11).m_171488_(-2.0F, -8.0F, -1.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		everything.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(12, 37).m_171488_(-1.5F, -7.0F, -1.5F, 3.0F, 14.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0564F, -20.361F, 1.0F, -3.1416F, 0.0F, -2.9671F));

		// cube_r2 and cube_r3 use 0.1745F and -0.1745F in the same slot, mirroring each other.
		everything.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(44, 11).m_171488_(-11.5F, -25.0F, -1.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// Both boxes reuse texture origins already used above, (12, 37) from cube_r1 and (44, 11)
		// from cube_r2, with the same box sizes, so they draw from the same texture areas.
		everything.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(12, 37).m_171488_(8.0F, -25.0F, -0.5F, 3.0F, 14.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 11).m_171488_(7.5F, -17.0F, -1.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));

		everything.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -5.75F, -4.25F, 8.0F, 11.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -12.8135F, 0.869F, 0.0873F, 0.0F, 0.0F));

		everything.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 17).m_171488_(-4.0F, -19.5F, -6.0F, 8.0F, 9.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.6214F, -0.2808F, -0.2182F, 0.0F, 0.0F));

		everything.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(46, 31).m_171488_(-1.5F, -19.0F, -1.0F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(35, 47).m_171488_(-3.5F, -27.0F, -3.0F, 7.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -10.077F, -1.0868F, -0.0873F, 0.0F, 0.0F));

		everything.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-4.0F, -1.5F, -5.25F, 8.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -12.5F, 1.0F, -0.3491F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * The body is empty, so every argument is ignored and this method changes no part.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws the whole model from everything, passing the light, overlay and colour values
		// through unchanged.
		everything.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

	/**
	 * Returns everything, not the part passed to the constructor, since that one is never stored.
	 */
	@Override
	public ModelPart m_142109_() {
		return this.everything;
	}
}
