/*
 * Builds and poses a client-side model for SCP682Entity. createBodyLayer describes a tree of named
 * parts under one part called everything: a body holding the head (with mouth and mouth2) and the
 * tail, plus four legs. Each leg splits into an upper and a lower pivot, with a hand under the
 * lower one. The constructor expects a root whose children use those same names, and walks down
 * them to keep handles to the named pivots. Each m_6973_ call resets every part, turns the head by
 * the head yaw, then passes the entity's seven animation states to their animation definitions,
 * scaling the walk one by horizontal speed; m_7695_ hands drawing to everything.
 */
package com.example.scp_origin.models;

import com.example.scp_origin.animations.SCP682EntityAnimation;
import com.example.scp_origin.entities.SCP682Entity;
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
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * The bound on T limits this model to SCP682Entity and its subclasses, whose public animation
 * state fields m_6973_ reads.
 */
public class SCP682EntityModel <T extends SCP682Entity> extends HierarchicalModel<T> {

	/**
	 * Namespace scp_origin, path scp682 and layer name main together identify this model's layer;
	 * it is public and static so that code outside this class can name the layer without an
	 * instance.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("scp_origin", "scp682"), "main");
	/**
	 * Parent of every other part, and the part that m_142109_ returns and m_7695_ draws from.
	 */
	private final ModelPart everything;
	/**
	 * Holds the torso cubes; head and tail are its children, so moving body carries both with it.
	 */
	private final ModelPart body;
	/**
	 * The only part whose pose this class sets by hand, in animateHeadLookTarget.
	 */
	private final ModelPart head;
	private final ModelPart tail;
	/**
	 * Both jaw pivots are children of head, so they follow its yaw turn.
	 */
	private final ModelPart mouth;
	private final ModelPart mouth2;
	/**
	 * Each leg has a group pivot with two sibling pivots under it, _above and _below, and the hand
	 * hangs from _below rather than from the group.
	 */
	private final ModelPart right_leg_front;
	private final ModelPart right_leg_front_above;
	private final ModelPart right_leg_front_below;
	private final ModelPart right_hand_front;
	private final ModelPart left_leg_front;
	private final ModelPart left_leg_front_above;
	private final ModelPart left_leg_front_below;
	private final ModelPart left_hand_front;
	private final ModelPart right_leg_behind;
	private final ModelPart right_leg_behind_above;
	private final ModelPart right_leg_behind_below;
	private final ModelPart right_hand_behind;
	private final ModelPart left_leg_behind;
	private final ModelPart left_leg_behind_above;
	private final ModelPart left_leg_behind_below;
	private final ModelPart left_hand_behind;
	/**
	 * Lookups run parent first, because each child is fetched from a part fetched just before it;
	 * the names and nesting mirror createBodyLayer, so renaming or moving a part there must be
	 * repeated here.
	 */
	public SCP682EntityModel(ModelPart root)
	{
		this.everything = root.m_171324_("everything");
		this.body = everything.m_171324_("body");
		this.head = body.m_171324_("head");
		this.mouth = head.m_171324_("mouth");
		this.mouth2 = head.m_171324_("mouth2");
		this.tail = body.m_171324_("tail");
		// The legs are fetched from everything, not from body, matching where createBodyLayer
		// attaches them, so moving body leaves the legs in place.
		this.left_leg_front = everything.m_171324_("left_leg_front");
		this.left_leg_front_above = left_leg_front.m_171324_("left_leg_front_above");
		this.left_leg_front_below = left_leg_front.m_171324_("left_leg_front_below");
		// The hand is fetched from left_leg_front_below, not from the leg group, because that is
		// its parent in the layer.
		this.left_hand_front = left_leg_front_below.m_171324_("left_hand_front");
		this.right_leg_front = everything.m_171324_("right_leg_front");
		this.right_leg_front_above = right_leg_front.m_171324_("right_leg_front_above");
		this.right_leg_front_below = right_leg_front.m_171324_("right_leg_front_below");
		this.right_hand_front = right_leg_front_below.m_171324_("right_hand_front");
		this.left_leg_behind = everything.m_171324_("left_leg_behind");
		this.left_leg_behind_above = left_leg_behind.m_171324_("left_leg_behind_above");
		this.left_leg_behind_below = left_leg_behind.m_171324_("left_leg_behind_below");
		this.left_hand_behind = left_leg_behind_below.m_171324_("left_hand_behind");
		this.right_leg_behind = everything.m_171324_("right_leg_behind");
		this.right_leg_behind_above = right_leg_behind.m_171324_("right_leg_behind_above");
		this.right_leg_behind_below = right_leg_behind.m_171324_("right_leg_behind_below");
		this.right_hand_behind = right_leg_behind_below.m_171324_("right_hand_behind");
	}

	/**
	 * Creates the full part tree with box geometry, pivot offsets and rest rotations. Parts built
	 * with the three-value pose carry only an offset; parts built with the six-value pose add
	 * three rotations in radians. The cube_rN parts exist only to hold rotated boxes and get no
	 * field in the constructor.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The root gets no boxes of its own; its single child is everything, and all geometry sits
		// below that.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Offsets the whole tree by 24 on the second axis. For example, the first body box starts
		// at -18 with a height of 10, so it spans -18 to -8 locally, or 6 to 16 after this offset.
		PartDefinition everything = partdefinition.m_171599_("everything", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// The second box has a first size of 0, making a flat 4 by 16 sheet rather than a solid
		// block.
		PartDefinition body = everything.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -18.0F, -10.0F, 10.0F, 10.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 56).m_171488_(0.0F, -22.0F, -10.0F, 0.0F, 4.0F, 16.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Rotated only by the last value, -1.3963 radians, which is about -80 degrees; the box is
		// built around the pivot so the turn spins it in place.
		PartDefinition cube_r1 = body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(54, 92).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(5.6964F, -15.7453F, 1.0F, 0.0F, 0.0F, -1.3963F));

		// Tilted 0.4363 radians, about 25 degrees, and set forward at -15.1679 on the third axis.
		PartDefinition cube_r2 = body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(40, 14).m_171488_(-6.0F, -6.0F, -3.5F, 12.0F, 10.0F, 12.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, -8.9699F, -15.1679F, 0.4363F, 0.0F, 0.0F));

		PartDefinition cube_r3 = body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(0.0F, -9.0F, -9.5F, 0.0F, 4.0F, 14.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 26).m_171488_(-6.0F, -5.0F, -9.5F, 12.0F, 10.0F, 14.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, -11.2788F, 14.2163F, -0.2182F, 0.0F, 0.0F));

		// Three boxes of the same 2 by 6 by 2 size, spaced 3 apart on the third axis (at -6, -3
		// and 0), all tilted together by this part's single -0.2618 rotation, about -15 degrees.
		PartDefinition cube_r4 = body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171488_(-3.0F, 4.5F, 0.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 50).m_171488_(-3.0F, 4.5F, -3.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 50).m_171488_(-3.0F, 4.5F, -6.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-7.3294F, -17.5529F, 0.0F, 0.0F, 0.0F, -0.2618F));

		// Shares its pivot (-5, -16, 0) with cube_r6; only the rotation differs, 1.3963 here
		// (about 80 degrees) against 0.2618 there (about 15 degrees).
		PartDefinition cube_r5 = body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(36, 79).m_171488_(-1.0F, -2.0F, -6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 58).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 64).m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-5.0F, -16.0F, 0.0F, 0.0F, 0.0F, 1.3963F));

		PartDefinition cube_r6 = body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(36, 58).m_171488_(-3.0F, -1.5F, 0.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 58).m_171488_(-3.0F, -1.5F, -3.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(72, 36).m_171488_(-3.0F, -1.5F, -6.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-5.0F, -16.0F, 0.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition cube_r7 = body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(18, 80).m_171488_(0.0F, -3.5F, -3.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(59, 79).m_171488_(0.0F, -3.5F, -6.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(7.0F, -14.5F, 0.0F, 0.0F, 0.0F, -1.3963F));

		PartDefinition cube_r8 = body.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(86, 76).m_171488_(0.5F, 3.5F, 0.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(95, 97).m_171488_(0.5F, 3.5F, -3.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(7.9438F, -16.6174F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition cube_r9 = body.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(78, 76).m_171488_(-0.5F, -3.5F, 0.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(79, 97).m_171488_(-0.5F, -3.5F, -3.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(7.0F, -14.5F, 0.0F, 0.0F, 0.0F, -0.2618F));

		// A single box that completes the row started in cube_r8, at -6 on the third axis where
		// cube_r8 covers 0 and -3.
		PartDefinition cube_r10 = body.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(98, 48).m_171488_(-0.5F, 3.5F, -6.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(8.8835F, -16.2754F, 0.0F, 0.0F, 0.0F, 0.3491F));

		PartDefinition cube_r11 = body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(87, 97).m_171488_(-1.0F, -3.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(7.3536F, -15.1124F, -5.0F, 0.0F, 0.0F, -0.2618F));

		// The tail boxes are laid end to end along the third axis and narrow as they go: 7 wide
		// from 12.968 to 19.968, 5 wide from 19.968 to 27.968, and 3 wide from 25.6617 to 36.6617.
		// The last box is a flat fin. The 3 by 3 by 11 box reuses texture region 72,36, as do
		// cube_r13 and cube_r14.
		PartDefinition tail = body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(76, 11).m_171488_(-3.5F, -3.6574F, 12.9680F, 7.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 76).m_171488_(-2.5F, -2.4074F, 19.9680F, 5.0F, 5.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(72, 36).m_171488_(-1.5F, -0.3926F, 25.6617F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 66).m_171488_(0.0F, -4.1133F, 28.7154F, 0.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(0.0F, -5.8867F, 20.2846F));

		PartDefinition cube_r12 = tail.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(76, 40).m_171488_(-1.5F, -1.5F, -3.5F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, -2.9074F, 0.4680F, -0.3054F, 0.0F, 0.0F));

		// cube_r13, cube_r14 and cube_r15 share one pivot, and their tilts halve step by step:
		// -0.1745, -0.0873 and -0.0436 radians, about -10, -5 and -2.5 degrees.
		PartDefinition cube_r13 = tail.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(72, 36).m_171488_(-1.5F, -0.75F, -4.5F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, -1.6574F, 8.4680F, -0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r14 = tail.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(72, 36).m_171488_(-1.5F, -0.25F, 6.5F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, -1.6574F, 8.4680F, -0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r15 = tail.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(36, 58).m_171488_(-4.0F, -3.25F, -3.5F, 8.0F, 13.0F, 8.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, -1.6574F, 8.4680F, -0.0436F, 0.0F, 0.0F));

		PartDefinition cube_r16 = tail.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-5.0F, -3.5F, 4.5F, 10.0F, 14.0F, 8.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, -5.3921F, -6.0682F, -0.2182F, 0.0F, 0.0F));

		// head is an empty pivot. Its visible boxes sit in cube_r17, whose first offset of -0.119
		// cancels head's 0.119.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.119F, -7.8669F, -18.1695F));

		// The rotation triple (-0.0019, -0.01, -0.0082) repeats on cube_r17, cube_r18 and
		// cube_r19, and its last two values repeat on cube_r20, so all head pieces share nearly
		// the same slight skew.
		PartDefinition cube_r17 = head.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(41, 39).m_171488_(-5.0F, -4.0F, -12.5F, 10.0F, 8.0F, 11.0F, new CubeDeformation(0.0F))
				.m_171514_(68, 58).m_171488_(-5.0F, -4.25F, -17.5F, 10.0F, 13.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-0.119F, -1.103F, 3.0016F, -0.0019F, -0.01F, -0.0082F));

		// An empty pivot; its boxes live in cube_r18 and cube_r19, so rotating mouth turns both
		// about this point.
		PartDefinition mouth = head.m_171599_("mouth", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.1189F, -1.6514F, -15.2462F));

		PartDefinition cube_r18 = mouth.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(68, 0).m_171488_(-3.0F, 0.0F, -27.5F, 6.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-0.2379F, 0.5484F, 18.2478F, -0.0019F, -0.01F, -0.0082F));

		PartDefinition cube_r19 = mouth.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(19, 76).m_171488_(-2.0F, -1.5F, -8.5F, 4.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-0.0307F, -0.9955F, 0.2518F, -0.0019F, -0.01F, -0.0082F));

		// mouth2 starts tilted by -0.0873, about -5 degrees. Its rest pose is not zero, and the
		// pose reset in m_6973_ returns it to this tilt, not to flat.
		PartDefinition mouth2 = head.m_171599_("mouth2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.1305F, 2.7894F, -13.7729F, -0.0873F, 0.0F, 0.0F));

		// The first rotation, 0.1726 radians, is on this child; mouth2's own -0.0873 tilt is
		// applied above it as the parent pose.
		PartDefinition cube_r20 = mouth2.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(36, 0).m_171488_(-3.0F, -3.5F, -4.5F, 6.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0151F, 1.5635F, -5.2349F, 0.1726F, -0.01F, -0.0082F));

		// The leg group pivot has no boxes; geometry sits in cube_r21, cube_r22 and the hand.
		PartDefinition right_leg_front = everything.m_171599_("right_leg_front", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.4988F, -8.5404F, -10.1008F));

		// _above and _below are siblings under right_leg_front, so a rotation on _above does not
		// move _below or the hand.
		PartDefinition right_leg_front_above = right_leg_front.m_171599_("right_leg_front_above", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.0012F, -1.9596F, 0.6008F));

		PartDefinition cube_r21 = right_leg_front_above.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(19, 91).m_171488_(0.5F, -4.5F, -3.5F, 5.0F, 9.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.3526F));

		PartDefinition right_leg_front_below = right_leg_front.m_171599_("right_leg_front_below", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.6797F, 0.4765F, 1.1008F));

		PartDefinition cube_r22 = right_leg_front_below.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(1.5F, 4.5F, -6.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 96).m_171488_(1.0F, -1.5F, -7.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-5.0F, 0.0F, 0.0F, -1.116F, -0.276F, 1.2202F));

		// Unlike the leg pivots, the hand carries boxes directly, a 5 by 3 by 5 block plus three 2
		// by 2 by 2 blocks, and adds rotated flat pieces through cube_r23 and cube_r24.
		PartDefinition right_hand_front = right_leg_front_below.m_171599_("right_hand_front", CubeListBuilder.m_171558_().m_171514_(58, 0).m_171488_(-2.5F, -1.5F, -5.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(67, 103).m_171488_(-2.5F, -0.5F, -7.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(59, 103).m_171488_(2.25F, -0.5F, -4.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(104, 18).m_171488_(0.5F, -0.5F, -7.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(-3.3216F, 6.5639F, -8.5F));

		// These pieces have a depth of 0, so they are flat 2 by 3 plates; the -0.1745 tilt is
		// about -10 degrees.
		PartDefinition cube_r23 = right_hand_front.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(54, 36).m_171488_(8.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 53).m_171488_(5.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-7.5F, 1.5F, 8.5F, -0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r24 = right_hand_front.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(50, 36).m_171488_(8.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-5.75F, 1.5F, 11.5F, -0.1745F, 0.0F, 0.0F));

		// The rear leg pivots sit higher than the front ones, at -13.3779 against about -8.5 on
		// the second axis.
		PartDefinition right_leg_behind = everything.m_171599_("right_leg_behind", CubeListBuilder.m_171558_(), PartPose.m_171419_(-6.7786F, -13.3779F, 7.0149F));

		PartDefinition right_leg_behind_above = right_leg_behind.m_171599_("right_leg_behind_above", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.4714F, 3.0092F, -0.1027F));

		// The rotations here mirror cube_r29 on the left leg: (-0.9878, 0.6956, 0.3999) against
		// (-0.9878, -0.6956, -0.3999), with the last two signs flipped and the first kept.
		PartDefinition cube_r25 = right_leg_behind_above.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(0, 82).m_171488_(-2.0F, -5.0F, -3.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.9878F, 0.6956F, 0.3999F));

		PartDefinition right_leg_behind_below = right_leg_behind.m_171599_("right_leg_behind_below", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.4714F, 3.4954F, 0.0514F));

		PartDefinition cube_r26 = right_leg_behind_below.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(90, 0).m_171488_(12.25F, 4.0F, 2.5F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(89, 36).m_171488_(11.75F, -2.0F, 2.0F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-15.25F, 5.2872F, -5.7145F, 0.9163F, 0.0F, 0.0F));

		PartDefinition right_hand_behind = right_leg_behind_below.m_171599_("right_hand_behind", CubeListBuilder.m_171558_().m_171514_(38, 82).m_171488_(-3.5F, -1.5F, -6.5F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(98, 83).m_171488_(-1.0F, -0.5F, -8.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 92).m_171488_(1.5F, -0.5F, -8.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 11).m_171488_(3.5F, -0.5F, -5.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 36).m_171488_(-3.5F, -0.5F, -8.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(-0.75F, 8.3825F, 4.6837F));

		PartDefinition cube_r27 = right_hand_behind.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171488_(8.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(11, 11).m_171488_(13.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(12, 3).m_171488_(10.5F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-11.5F, 1.5F, 7.5F, -0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r28 = right_hand_behind.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(9, 0).m_171488_(8.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-4.5F, 1.5F, 10.5F, -0.1745F, 0.0F, 0.0F));

		// Mirrors right_leg_behind on the first axis (6.7786 against -6.7786); the third value is
		// 6.7649 here against 7.0149 there.
		PartDefinition left_leg_behind = everything.m_171599_("left_leg_behind", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.7786F, -13.3779F, 6.7649F));

		PartDefinition left_leg_behind_above = left_leg_behind.m_171599_("left_leg_behind_above", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.4714F, 3.0092F, -0.1027F));

		PartDefinition cube_r29 = left_leg_behind_above.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(80, 83).m_171488_(-4.0F, -5.0F, -3.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.9878F, -0.6956F, -0.3999F));

		PartDefinition left_leg_behind_below = left_leg_behind.m_171599_("left_leg_behind_below", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.4714F, 3.4954F, 0.0514F));

		PartDefinition cube_r30 = left_leg_behind_below.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(97, 9).m_171488_(12.25F, 4.0F, 2.5F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(59, 92).m_171488_(11.75F, -2.0F, 2.0F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-13.25F, 5.2872F, -5.7145F, 0.9163F, 0.0F, 0.0F));

		PartDefinition left_hand_behind = left_leg_behind_below.m_171599_("left_hand_behind", CubeListBuilder.m_171558_().m_171514_(88, 26).m_171488_(-3.5F, -1.5F, -6.5F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 35).m_171488_(-5.25F, -0.5F, -4.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(101, 102).m_171488_(-1.0F, -0.5F, -8.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(102, 0).m_171488_(1.5F, -0.5F, -8.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(102, 95).m_171488_(-3.5F, -0.5F, -8.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(1.25F, 8.3825F, 4.6837F));

		PartDefinition cube_r31 = left_hand_behind.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(7, 35).m_171488_(8.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(9, 26).m_171488_(13.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(46, 36).m_171488_(10.5F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-11.5F, 1.5F, 7.5F, -0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r32 = left_hand_behind.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(36, 50).m_171488_(9.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-14.25F, 1.5F, 11.5F, -0.1745F, 0.0F, 0.0F));

		// The front leg offsets are close to a mirror of right_leg_front but not exact: 5.5535
		// against -6.4988 on the first axis.
		PartDefinition left_leg_front = everything.m_171599_("left_leg_front", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.5535F, -8.4769F, -10.2449F));

		PartDefinition left_leg_front_above = left_leg_front.m_171599_("left_leg_front_above", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.9465F, -2.0231F, 0.7449F));

		PartDefinition cube_r33 = left_leg_front_above.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(39, 92).m_171488_(-5.5F, -4.5F, -3.5F, 5.0F, 9.0F, 5.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.3526F));

		PartDefinition left_leg_front_below = left_leg_front.m_171599_("left_leg_front_below", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.8514F, 0.0471F, 0.6276F));

		// The rotation (-1.116, 0.276, -1.2202) mirrors cube_r22's (-1.116, -0.276, 1.2202) by
		// flipping the last two signs.
		PartDefinition cube_r34 = left_leg_front_below.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.5F, 5.5F, -6.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(94, 72).m_171488_(-5.0F, -1.5F, -7.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(4.7735F, 0.3659F, 0.6173F, -1.116F, 0.276F, -1.2202F));

		// Carries four boxes directly, against the hand's own four in right_hand_front, and adds
		// the flat pieces of cube_r35 and cube_r36.
		PartDefinition left_hand_front = left_leg_front_below.m_171599_("left_hand_front", CubeListBuilder.m_171558_().m_171514_(83, 50).m_171488_(-2.5F, -1.5F, -4.5F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(104, 53).m_171488_(-2.5F, -0.5F, -6.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(104, 22).m_171488_(-4.25F, -0.5F, -3.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(104, 36).m_171488_(0.5F, -0.5F, -6.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				, PartPose.m_171419_(3.0951F, 6.9298F, -8.8827F));

		PartDefinition cube_r35 = left_hand_front.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(62, 36).m_171488_(8.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				.m_171514_(58, 36).m_171488_(11.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-10.5F, 1.5F, 9.5F, -0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r36 = left_hand_front.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(58, 0).m_171488_(8.0F, 0.75F, -16.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
				, PartPose.m_171423_(-12.25F, 1.5F, 12.5F, -0.1745F, 0.0F, 0.0F));
		// The two 128 values set the texture grid that every UV offset above, such as 104,53, is
		// placed on; growing the texture means changing them together with those offsets.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}
	
//-----------------------Animation Section-------------------------

	@Override
	public void m_6973_(@NotNull SCP682Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) 
	{
		// This must run before the head yaw and animation calls; placed after them, it would wipe
		// what they set for this call.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_); //reset the pose of every body part
		
		Vec3 deltaMovement = pEntity.m_20184_(); //get entity movement according to its last position
		// Only two components enter the length, so the second one is left out. For example,
		// components of 0.3 and 0.4 give sqrt(0.09 + 0.16) = 0.5, and an entity that is not moving
		// gives 0.
		float speed = Mth.m_14116_((float)(deltaMovement.f_82479_ * deltaMovement.f_82479_ + deltaMovement.f_82481_ * deltaMovement.f_82481_)); //compute the horizontal vector length (speed)
		
		// Setting the yaw here, after the reset, means it starts from the rest pose each call
		// rather than building on the previous value.
		this.animateHeadLookTarget(pNetHeadYaw); //turn the head according to the head yaw

		//launch animations
		this.m_233381_(pEntity.idleAnimationState, SCP682EntityAnimation.IDLE, pAgeInTicks);
		// The state objects belong to the entity; this method only passes them on, so when each
		// animation starts or stops is decided entity-side.
		this.m_233381_(pEntity.roarAnimationState, SCP682EntityAnimation.ROAR, pAgeInTicks);
		// Only the walk call takes a fifth, speed-based argument: a horizontal length of 0.5 gives
		// 5.0, and standing still gives 0.
		this.m_233385_(pEntity.walkAnimationState, SCP682EntityAnimation.WALK, pAgeInTicks, speed * 10.0F);
		this.m_233381_(pEntity.attackAnimationState, SCP682EntityAnimation.ATTACK, pAgeInTicks);
		this.m_233381_(pEntity.reviveAnimationState, SCP682EntityAnimation.REVIVE, pAgeInTicks);
		this.m_233381_(pEntity.sleepAnimationState, SCP682EntityAnimation.SLEEP, pAgeInTicks);
		this.m_233381_(pEntity.awakeAnimationState, SCP682EntityAnimation.AWAKE, pAgeInTicks);
	}
	
	/**
	* Turns the head to follow the entity's head yaw
	*
	* @param pNetHeadYaw The head yaw in degrees
	*
	*/
	private void animateHeadLookTarget(float pNetHeadYaw) 
	{
		// Converts degrees to radians before storing the yaw on head; for example 90 degrees
		// becomes 90 × π/180 ≈ 1.5708.
		this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
	}
	
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
		// Everything is the parent of every part built in createBodyLayer, and the outer root
		// holds no boxes, so starting here passes the light, overlay and colour values to the
		// whole tree.
		everything.m_104306_(poseStack, vertexConsumer, light, overlay, red, green, blue, alpha);

	}

	/**
	 * This returns the same root that m_6973_ walks to reset poses. Returning a part other than
	 * everything would leave some parts unreset or undrawn.
	 */
	@Override
	public ModelPart m_142109_() {
		return everything;
	}
}
