/*
 * Draws BehlungEntity with the humanoid model and an armor layer, scaled up threefold on every
 * axis, using one fixed texture. The armor layer gets its own two HumanoidModel instances,
 * separate from the body model.
 */
package net.mcreator.crucifix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crucifix.entity.BehlungEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class BehlungRenderer extends HumanoidMobRenderer<BehlungEntity, HumanoidModel<BehlungEntity>> {
	public BehlungRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	protected void m_7546_(BehlungEntity entity, PoseStack poseStack, float partialTickTime) {
		// Its 5.4-block hitbox is three humanoid heights.
		float scale = 3f;
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(BehlungEntity entity) {
		// Every Behlung gets this same texture, and a new ResourceLocation is built on each call.
		return new ResourceLocation("crucifix:textures/entities/behlung.png");
	}
}
