/*
 * Draws the emblem entity with the ring model and no added layers: one base pass with blank.png,
 * no ground shadow, and an even scale on all axes taken from
 * OuterCrucifixRingModelVisualScaleProcedure.
 */
package net.mcreator.crucifix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crucifix.client.model.ModelOuterCrucifixRing;
import net.mcreator.crucifix.entity.EmblemEntityEntity;
import net.mcreator.crucifix.procedures.OuterCrucifixRingModelVisualScaleProcedure;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EmblemEntityRenderer extends MobRenderer<EmblemEntityEntity, ModelOuterCrucifixRing<EmblemEntityEntity>> {
	public EmblemEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelOuterCrucifixRing<EmblemEntityEntity>(context.m_174023_(ModelOuterCrucifixRing.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void m_7546_(EmblemEntityEntity entity, PoseStack poseStack, float partialTicks) {
		// The procedure's double is narrowed to float, so a result of 3.0 draws the model three
		// times as large on each axis.
		float f = (float) OuterCrucifixRingModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(f, f, f);
	}

	@Override
	public ResourceLocation m_5478_(EmblemEntityEntity entity) {
		return new ResourceLocation("crucifix:textures/entities/blank.png");
	}
}
