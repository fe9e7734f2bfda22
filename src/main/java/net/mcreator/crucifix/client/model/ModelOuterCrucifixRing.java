/*
 * Defines one zero-thickness 36 by 36 square plane, bakes it against a 36 by 36 texture, and draws
 * it turned by the entity's head yaw and pitch. createBodyLayer builds the mesh that gets baked
 * under LAYER_LOCATION. The constructor takes that baked root and keeps its bb_main child. The
 * animation setup writes that child's rotation, and the draw method renders only that child.
 */
package net.mcreator.crucifix.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Flat square ring drawn by the ring, iris and emblem renderers. Every pose and draw call goes
 * through its single part "bb_main".
 */
public class ModelOuterCrucifixRing<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("crucifix", "model_outer_crucifix_ring"), "main");
	public final ModelPart bb_main;

	public ModelOuterCrucifixRing(ModelPart root) {
		// The root must come from the layer built by createBodyLayer, because that is where the
		// child named bb_main is defined.
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The box spans -18 to 18 on x and z with zero height. With texture offset -36, its top
		// face starts at u = -36 + 36 = 0 and covers u 0 to 36 and v 0 to 36, which is the whole
		// texture. The y of 24 places the plane at the model's ground level.
		partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(-36, 0).m_171488_(-18.0F, 0.0F, -18.0F, 36.0F, 0.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 36, 36);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// degrees to radians
		this.bb_main.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.bb_main.f_104203_ = headPitch / (180F / (float)Math.PI);
	}
}
