/*
 * Draws the inner crucifix ring entity with the ring model: a base pass with blank.png, then three
 * layers using the inner-circle textures. The first layer draws while IsGettinCrucifixedProcedure
 * holds, the second while IsCrucifixFailing2Procedure holds and the third while
 * IsGoldenCrucifix2Procedure holds. Each one is tested on its own every frame, so several can draw
 * at once. All passes are scaled evenly by the value from
 * OuterCrucifixRingModelVisualScaleProcedure, the same procedure the outer ring and the iris use.
 */
package net.mcreator.crucifix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.crucifix.client.model.ModelOuterCrucifixRing;
import net.mcreator.crucifix.entity.InnerCrucifixRingEntity;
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

public class InnerCrucifixRingRenderer extends MobRenderer<InnerCrucifixRingEntity, ModelOuterCrucifixRing<InnerCrucifixRingEntity>> {
	public InnerCrucifixRingRenderer(EntityRendererProvider.Context context) {
		// The ring model is baked here for the base pass, and the 0 shadow radius leaves no shadow
		// under the entity.
		super(context, new ModelOuterCrucifixRing<InnerCrucifixRingEntity>(context.m_174023_(ModelOuterCrucifixRing.LAYER_LOCATION)), 0f);
		// Layers are drawn after the base model in the order added; this one uses the plain
		// inner-circle texture.
		this.m_115326_(new RenderLayer<InnerCrucifixRingEntity, ModelOuterCrucifixRing<InnerCrucifixRingEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/innercircle.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, InnerCrucifixRingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// The procedure is evaluated on every frame rather than cached, so the texture
					// follows the entity's current state.
					final boolean _tmpCondition = IsGettinCrucifixedProcedure.execute(entity);
					if (_tmpCondition) {
						VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						// Each call bakes its own model from the ring's layer location, so the
						// layer never draws through the renderer's base model.
						final EntityModel model = new ModelOuterCrucifixRing<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
						// The base model's shared state is copied onto the new model before it is
						// prepared and animated, keeping the layer's pose in step with the base
						// pass.
						InnerCrucifixRingRenderer.this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						// Full white, fully opaque colour factors and no overlay tint, so the
						// texture is drawn as it is.
						model.m_7695_(poseStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}
				}
			}
		});
		this.m_115326_(new RenderLayer<InnerCrucifixRingEntity, ModelOuterCrucifixRing<InnerCrucifixRingEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/innercircleevil.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, InnerCrucifixRingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// The evil variant uses the same steps and can draw in the same frame as the
					// first layer if both procedures are true.
					final boolean _tmpCondition = IsCrucifixFailing2Procedure.execute(entity);
					if (_tmpCondition) {
						VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						final EntityModel model = new ModelOuterCrucifixRing<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
						InnerCrucifixRingRenderer.this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						model.m_7695_(poseStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}
				}
			}
		});
		this.m_115326_(new RenderLayer<InnerCrucifixRingEntity, ModelOuterCrucifixRing<InnerCrucifixRingEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/innercirclegold.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, InnerCrucifixRingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// The gold variant is added last and is checked independently of the other
					// two.
					final boolean _tmpCondition = IsGoldenCrucifix2Procedure.execute(entity);
					if (_tmpCondition) {
						VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						final EntityModel model = new ModelOuterCrucifixRing<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
						InnerCrucifixRingRenderer.this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						model.m_7695_(poseStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}
				}
			}
		});
	}

	@Override
	protected void m_7546_(InnerCrucifixRingEntity entity, PoseStack poseStack, float partialTicks) {
		// The double from the procedure is cast to float and applied to x, y and z, so 1.5
		// enlarges the ring by half on every axis.
		float f = (float) OuterCrucifixRingModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(f, f, f);
	}

	@Override
	public ResourceLocation m_5478_(InnerCrucifixRingEntity entity) {
		// blank.png is returned for every state, so the state-dependent inner-circle textures
		// reach the screen only through the layers.
		return new ResourceLocation("crucifix:textures/entities/blank.png");
	}
}
