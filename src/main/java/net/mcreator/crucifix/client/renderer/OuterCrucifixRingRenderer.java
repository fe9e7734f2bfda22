/*
 * Draws the outer crucifix ring entity with the ring model: a base pass using blank.png, then
 * three layers with outer-circle textures. The first layer, outercirclethree, draws while the
 * entity is being crucified, the second, the evil texture, while it is failing and the third, the
 * gold texture, in the golden case. Each layer checks its own procedure every frame, and none of
 * them excludes the others. The whole model, layers included, is scaled uniformly by
 * OuterCrucifixRingModelVisualScaleProcedure.
 */
package net.mcreator.crucifix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.crucifix.client.model.ModelOuterCrucifixRing;
import net.mcreator.crucifix.entity.OuterCrucifixRingEntity;
import net.mcreator.crucifix.procedures.IsCrucifixFailing2Procedure;
import net.mcreator.crucifix.procedures.IsGettinCrucifixedProcedure;
import net.mcreator.crucifix.procedures.IsGoldenCrucifix2Procedure;
import net.mcreator.crucifix.procedures.OuterCrucifixRingModelVisualScaleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class OuterCrucifixRingRenderer extends MobRenderer<OuterCrucifixRingEntity, ModelOuterCrucifixRing<OuterCrucifixRingEntity>> {
	public OuterCrucifixRingRenderer(EntityRendererProvider.Context context) {
		// The model baked here is the one used for the base pass; a 0 shadow radius disables the
		// ground shadow.
		super(context, new ModelOuterCrucifixRing<OuterCrucifixRingEntity>(context.m_174023_(ModelOuterCrucifixRing.LAYER_LOCATION)), 0f);
		// This is the first layer added, so it draws before the evil and gold layers when more
		// than one is active.
		this.m_115326_(new RenderLayer<OuterCrucifixRingEntity, ModelOuterCrucifixRing<OuterCrucifixRingEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/outercirclethree.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, OuterCrucifixRingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// The condition is re-evaluated on every frame, so the texture switches as
					// soon as the procedure's answer changes.
					final boolean _tmpCondition = IsGettinCrucifixedProcedure.execute(entity);
					if (_tmpCondition) {
						VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						// A new model is baked from the ring's layer location on every call
						// instead of reusing the base model.
						final EntityModel model = new ModelOuterCrucifixRing<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
						// The base model's state is copied onto the new model before it is
						// prepared and then animated, an order that keeps this overlay posed like
						// the base pass.
						OuterCrucifixRingRenderer.this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						// The colour factors of 1 keep the texture untinted and opaque, and the
						// no-overlay value leaves out any hurt tint.
						model.m_7695_(poseStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}
				}
			}
		});
		this.m_115326_(new RenderLayer<OuterCrucifixRingEntity, ModelOuterCrucifixRing<OuterCrucifixRingEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/outercircleevil.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, OuterCrucifixRingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// The evil layer runs the same drawing steps; if the crucifixed procedure is
					// also true, both textures are drawn.
					final boolean _tmpCondition = IsCrucifixFailing2Procedure.execute(entity);
					if (_tmpCondition) {
						VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						final EntityModel model = new ModelOuterCrucifixRing<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
						OuterCrucifixRingRenderer.this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						model.m_7695_(poseStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}
				}
			}
		});
		this.m_115326_(new RenderLayer<OuterCrucifixRingEntity, ModelOuterCrucifixRing<OuterCrucifixRingEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/outercirclegold.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, OuterCrucifixRingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// The gold layer is added last and draws after any other active layer when its
					// procedure returns true.
					final boolean _tmpCondition = IsGoldenCrucifix2Procedure.execute(entity);
					if (_tmpCondition) {
						VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						final EntityModel model = new ModelOuterCrucifixRing<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
						OuterCrucifixRingRenderer.this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						model.m_7695_(poseStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}
				}
			}
		});
	}

	@Override
	protected void m_7546_(OuterCrucifixRingEntity entity, PoseStack poseStack, float partialTicks) {
		// The procedure's double is narrowed to float for all three axes; for example, 0.25
		// shrinks the ring to a quarter of its size in every direction.
		float f = (float) OuterCrucifixRingModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(f, f, f);
	}

	@Override
	public ResourceLocation m_5478_(OuterCrucifixRingEntity entity) {
		// The base pass uses blank.png in every state; the visible state-dependent textures come
		// from the three layers.
		return new ResourceLocation("crucifix:textures/entities/blank.png");
	}
}
