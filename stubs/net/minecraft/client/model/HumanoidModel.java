// Stand-in for Minecraft's HumanoidModel: only what the mod calls, written from its callers.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

// Parts are looked up by name in the baked root; a part the root lacks stays null.
public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;

	public HumanoidModel(ModelPart root) {
		// Where this stub leaves a part null, the game throws.
		f_102808_ = root.find("head");
		f_102809_ = root.find("hat");
		f_102810_ = root.find("body");
		f_102811_ = root.find("right_arm");
		f_102812_ = root.find("left_arm");
		f_102813_ = root.find("right_leg");
		f_102814_ = root.find("left_leg");
	}

	// the head turns to the given yaw and pitch, in degrees
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the head is posed here; the game also swings arms and legs.
		if (f_102808_ != null) {
			f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
			f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180F);
		}
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float red, float green, float blue, float alpha) {
		for (ModelPart part : new ModelPart[] {f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_})
			if (part != null)
				part.m_104306_(poseStack, buffer, light, overlay, red, green, blue, alpha);
	}
}
