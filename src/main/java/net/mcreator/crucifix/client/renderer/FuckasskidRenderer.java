/*
 * Renders the kid as a shrunken humanoid. It uses the same player-shaped body and armor models as
 * the other humanoid renderers, scales the whole pose down before the model is drawn, and always
 * returns one texture.
 */
package net.mcreator.crucifix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crucifix.entity.FuckasskidEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class FuckasskidRenderer extends HumanoidMobRenderer<FuckasskidEntity, HumanoidModel<FuckasskidEntity>> {
	public FuckasskidRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	/**
	 * Called with the pose stack already placed at the entity, so the uniform scale shrinks the
	 * body and the armor layer alike; the 0.5 shadow radius passed to super is not scaled with it.
	 */
	@Override
	protected void m_7546_(FuckasskidEntity entity, PoseStack poseStack, float partialTickTime) {
		// Its 1.2-block hitbox is two thirds of a humanoid.
		float scale = 0.667f;
		// One factor on all three axes keeps proportions: 0.5 would halve every dimension, and
		// 0.667 cuts height, width and depth by about a third each.
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(FuckasskidEntity entity) {
		return new ResourceLocation("crucifix:textures/entities/fuckasskid.png");
	}
}
