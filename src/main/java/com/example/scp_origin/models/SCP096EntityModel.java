/*
 * Builds, poses and draws a jointed model for SCP096Entity. createBodyLayer declares a named tree
 * of parts with boxes and poses, and the constructor later fetches the parts of that tree by the
 * same names and parent chain. On each m_6973_ call, every part under root first gets m_233569_.
 * Then the head yaw is set from netHeadYaw, and four AnimationState fields on the entity are
 * passed to m_233381_ with matching SCP096EntityAnimation definitions. m_7695_ then draws the tree
 * starting at everything, while m_142109_ hands out root.
 */
package com.example.scp_origin.models;

import com.example.scp_origin.animations.SCP096EntityAnimation;
import com.example.scp_origin.entities.SCP096Entity;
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

import org.jetbrains.annotations.NotNull;

/**
 * The bound T extends SCP096Entity is what lets m_6973_ read passiveidleAnimationState and the
 * other state fields straight off the entity without a cast.
 */
public class SCP096EntityModel<T extends SCP096Entity> extends HierarchicalModel<T> {
	/**
	 * Static, so it can be referred to without an instance; it pairs namespace "scp_origin" and
	 * path "scp_096" with layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("scp_origin", "scp_096"), "main");
    /**
     * root is the part given to the constructor and is what m_142109_ returns, while m_7695_
     * starts one level lower at everything.
     */
    private final ModelPart root;
	private final ModelPart everything;
	private final ModelPart right_leg;
	private final ModelPart left_leg;
	private final ModelPart body;
	private final ModelPart chest;
	private final ModelPart right_arm;
	private final ModelPart right_arm_above;
	private final ModelPart right_arm_below;
	private final ModelPart right_hand;
	private final ModelPart left_arm;
	private final ModelPart left_arm_above;
	private final ModelPart left_arm_below;
	private final ModelPart left_hand;
	private final ModelPart head;
	private final ModelPart mouth;
	private final ModelPart waist;
    /**
     * Each lookup must use the exact name and the same parent as in createBodyLayer; for example
     * right_hand is fetched from right_arm_below because that is where createBodyLayer adds it.
     * Renaming or moving a part there means changing it here too. Besides root and everything,
     * only head is read again in this class.
     */
    public SCP096EntityModel(ModelPart root) {
        this.root = root;
		this.everything = root.m_171324_("everything");
		this.right_leg = everything.m_171324_("right_leg");
		this.left_leg = everything.m_171324_("left_leg");
		this.body = everything.m_171324_("body");
		this.chest = body.m_171324_("chest");
		this.right_arm = body.m_171324_("right_arm");
		this.right_arm_above = right_arm.m_171324_("right_arm_above");
		this.right_arm_below = right_arm.m_171324_("right_arm_below");
		this.right_hand = right_arm_below.m_171324_("right_hand");
		this.left_arm = body.m_171324_("left_arm");
		this.left_arm_above = left_arm.m_171324_("left_arm_above");
		this.left_arm_below = left_arm.m_171324_("left_arm_below");
		this.left_hand = left_arm_below.m_171324_("left_hand");
		this.head = body.m_171324_("head");
		this.mouth = head.m_171324_("mouth");
		this.waist = body.m_171324_("waist");
    }

    /**
     * Tree: everything holds right_leg, left_leg and body; body holds chest, right_arm, left_arm,
     * head and waist; head holds mouth. Most grouping parts get an empty
     * CubeListBuilder.m_171558_() and carry no boxes, so the visible boxes sit on the cube_rN,
     * foot, chest and waist parts.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// everything is placed at y 24.0, and every other part hangs beneath it, so this one value
		// shifts the whole model.
		PartDefinition everything = partdefinition.m_171599_("everything", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The two legs differ only in the sign of one value, 0.3491F here against -0.3491F on
		// left_leg.
		PartDefinition right_leg = everything.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, 0.3491F, 0.0F));

		// left_leg_below uses the same offsets with x flipped (-3.0 here, 3.0 there), and likewise
		// cube_r1's 4.0 against cube_r4's -4.0.
		PartDefinition right_leg_below = right_leg.m_171599_("right_leg_below", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, 8.3775F, -3.4113F));

		right_leg_below.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(16, 50).m_171488_(-5.0F, -11.0F, -2.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, 9.6225F, 3.4113F, 0.3927F, 0.0F, 0.0F));

		// Two boxes are chained on one builder, and each m_171514_ call sets the texture origin
		// for the box after it: (50, 22) for the first and (32, 14) for the second.
		right_leg_below.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(50, 22).m_171488_(-2.0F, 0.6158F, -6.6552F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 14).m_171488_(-2.0F, -0.3842F, -4.6552F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.6095F, 1.7592F));

		// The y offset 18.0 is the negation of right_leg's -18.0; left_leg_above repeats the same
		// pairing.
		PartDefinition right_leg_above = right_leg.m_171599_("right_leg_above", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 18.0F, 0.0F));

		right_leg_above.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(24, 32).m_171488_(-9.5F, -3.5F, -2.5F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -15.4676F, -0.7495F, -0.5672F, 0.0F, 0.0F));

		PartDefinition left_leg = everything.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -18.0F, 0.0F, 0.0F, -0.3491F, 0.0F));

		PartDefinition left_leg_above = left_leg.m_171599_("left_leg_above", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 18.0F, 0.0F));

		left_leg_above.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(34, 0).m_171488_(-1.5F, -3.5F, -2.25F, 3.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, -15.4676F, -0.7495F, -0.5672F, 0.0F, 0.0F));

		PartDefinition left_leg_below = left_leg.m_171599_("left_leg_below", CubeListBuilder.m_171558_(), PartPose.m_171419_(3.0F, 8.3775F, -3.4113F));

		left_leg_below.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(36, 47).m_171488_(3.0F, -11.0F, -2.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 9.6225F, 3.4113F, 0.3927F, 0.0F, 0.0F));

		left_leg_below.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(50, 19).m_171488_(-2.0F, 0.6158F, -6.6552F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 32).m_171488_(-2.0F, -0.3842F, -4.6552F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 9.6095F, 1.7592F));

		PartDefinition body = everything.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition chest = body.m_171599_("chest", CubeListBuilder.m_171558_().m_171514_(24, 23).m_171488_(-3.0F, 0.0439F, -1.8227F, 6.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -25.0439F, -0.4273F, 0.1745F, 0.0F, 0.0F));

		chest.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(45, 12).m_171488_(-1.5F, -3.75F, -4.5F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.4561F, 1.1773F, 0.5236F, 0.0F, 0.0F));

		chest.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -2.75F, -4.5F, 10.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.4561F, 0.4273F, 0.1745F, 0.0F, 0.0F));

		// The first three numbers (-5.75, -31.6822, -1.49) are negated exactly by right_arm_above
		// below.
		PartDefinition right_arm = body.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.75F, -31.6822F, -1.49F, -0.1309F, 0.0F, 0.0873F));

		PartDefinition right_arm_below = right_arm.m_171599_("right_arm_below", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 14.0531F, 0.4276F));

		right_arm_below.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(46, 0).m_171488_(-1.0F, -5.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, 0.0F, -0.1231F, -0.7816F, 0.0869F));

		PartDefinition right_hand = right_arm_below.m_171599_("right_hand", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0018F, 9.5335F, -0.9496F));

		right_hand.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(44, 21).m_171488_(-0.25F, -1.75F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6482F, 5.9574F, 0.3867F, 0.222F, -0.7639F, -0.4024F));

		right_hand.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(49, 25).m_171488_(0.0F, 1.5F, -3.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.8266F, 1.1972F, -2.391F, 1.2271F, -0.8777F, -0.2043F));

		right_hand.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(36, 39).m_171488_(-1.0F, 5.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0018F, -4.5335F, 0.9496F, -0.1231F, -0.7816F, 0.0869F));

		// (5.75, 31.6822, 1.49) is the exact negation of right_arm's first three values;
		// left_arm_above does the same for left_arm with x sign flipped (-5.75 against 5.75).
		PartDefinition right_arm_above = right_arm.m_171599_("right_arm_above", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.75F, 31.6822F, 1.49F));

		right_arm_above.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-7.0F, -2.75F, -1.5F, 2.0F, 15.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.25F, -29.5F, -2.25F, 0.1745F, 0.0F, 0.0F));

		PartDefinition left_arm = body.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.75F, -31.6822F, -1.49F, -0.1309F, 0.0F, -0.0873F));

		PartDefinition left_arm_above = left_arm.m_171599_("left_arm_above", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.75F, 31.6822F, 1.49F));

		left_arm_above.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(8, 36).m_171488_(5.0F, -2.75F, -1.5F, 2.0F, 15.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.25F, -29.5F, -2.25F, 0.1745F, 0.0F, 0.0F));

		PartDefinition left_arm_below = left_arm.m_171599_("left_arm_below", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 14.0531F, 0.4276F));

		left_arm_below.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(-1.0F, -5.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 5.0F, 0.0F, -0.1231F, 0.7816F, -0.0869F));

		PartDefinition left_hand = left_arm_below.m_171599_("left_hand", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.9953F, 9.5398F, -0.9567F));

		left_hand.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(49, 31).m_171488_(-1.0F, 1.5F, -3.5F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8331F, 1.1908F, -2.3839F, 1.2271F, 0.8777F, 0.2043F));

		left_hand.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(44, 43).m_171488_(-0.75F, -1.75F, -2.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6418F, 5.951F, 0.3938F, 0.1807F, 0.7726F, 0.3429F));

		left_hand.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(16, 42).m_171488_(-1.0F, 5.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9953F, -4.5398F, 0.9567F, -0.1231F, 0.7816F, -0.0869F));

		// head is added under body rather than everything, so body's pose carries through to head
		// and from there to mouth.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -31.9229F, -4.8445F, -0.1309F, 0.0F, 0.0F));

		head.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(52, 56).m_171488_(0.0F, -0.75F, -0.75F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, -2.477F, -3.988F, -0.3054F, 0.0F, 0.0F));

		head.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171488_(-3.0F, -10.75F, -5.0F, 6.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 3.273F, 1.762F, 0.1745F, 0.0F, 0.0F));

		// mouth's offset (0.0, 3.273, 1.762) matches the first three values of cube_r18's pose on
		// the same head.
		PartDefinition mouth = head.m_171599_("mouth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 3.273F, 1.762F));

		mouth.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(50, 39).m_171488_(-2.0F, -4.75F, -4.75F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		// The returned definition is not kept because waist gets no children; the constructor
		// still fetches it as a direct child of body.
		body.m_171599_("waist", CubeListBuilder.m_171558_().m_171514_(0, 14).m_171488_(-5.0F, -21.0F, -2.25F, 10.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Only entity, ageInTicks and netHeadYaw are used; limbSwing, limbSwingAmount and headPitch
     * are ignored. The steps run in a fixed order: the m_233569_ pass, then head yaw, then passive
     * idle, aggressive idle, scream and run.
     */
    @Override
    public void m_6973_(@NotNull T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Runs before the yaw and animation steps, so on every call those are applied after
		// m_233569_ has been run on each part reached from m_142109_().
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

	// ヘッドの動きを計算します。
		this.animateHeadLookTarget(netHeadYaw);

		// アニメーションを実行します。
		this.m_233381_(entity.passiveidleAnimationState, SCP096EntityAnimation.PASSIVE_IDLE, ageInTicks);

		// Every one of the four m_233381_ calls is made on every call, with no branch here picking
		// one; which state is running is left to the entity's AnimationState fields.
		this.m_233381_(entity.aggressiveidleAnimationState, SCP096EntityAnimation.AGGRESSIVE_IDLE, ageInTicks);

		this.m_233381_(entity.screamAnimationState, SCP096EntityAnimation.SCREAM, ageInTicks);

		this.m_233381_(entity.runAnimationState, SCP096EntityAnimation.RUN, ageInTicks);

	}

	/**
	 * Only the head's f_104204_ is written; pitch is not passed in. Example: netHeadYaw 90 gives
	 * 90 × π/180 ≈ 1.5708.
	 */
	private void animateHeadLookTarget( float netHeadYaw) {
		// Degrees to radians.
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
	}
    /**
     * Drawing starts at everything, under which every part in createBodyLayer hangs. The light,
     * overlay and colour values are passed through unchanged.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    	everything.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Returns root, the part whose descendants m_6973_ passes through m_233569_.
     */
    @Override
	public ModelPart m_142109_() {
        return root;
    }
}
