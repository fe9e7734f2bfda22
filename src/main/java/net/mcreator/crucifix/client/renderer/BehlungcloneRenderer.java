/*
 * Draws the clone entity as a humanoid with a 0.5 shadow and a fixed texture, enlarged uniformly
 * by 5 percent. It adds an armor layer that uses separate inner and outer humanoid models.
 */
package net.mcreator.crucifix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crucifix.entity.BehlungcloneEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class BehlungcloneRenderer extends HumanoidMobRenderer<BehlungcloneEntity, HumanoidModel<BehlungcloneEntity>> {
	public BehlungcloneRenderer(EntityRendererProvider.Context ctx) {
		super(ctx, new HumanoidModel(ctx.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(ctx.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(ctx.m_174023_(ModelLayers.f_171165_)), ctx.m_266367_()));
	}

	@Override
	protected void m_7546_(BehlungcloneEntity entity, PoseStack poseStack, float partialTickTime) {
		// Scaling the pose stack here applies to both the body and the armor layer, since both are
		// drawn after this call, making the clone 1.05 times the base size.
		float scale = 1 + 0.05f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(BehlungcloneEntity entity) {
		return new ResourceLocation("crucifix:textures/entities/75da668d357aa0d7.png");
	}
}
