/*
 * Draws the crucifix iris entity with the ring model in two stages: a base pass textured by
 * blank.png, then three layers. Each layer draws only when its procedure returns true for the
 * entity: the iris texture while crucified, the evil texture while failing and the gold texture in
 * the golden case. The layers are checked independently in the order they are added, so two or
 * three can draw in one frame. Every pass sits inside the uniform scale set in m_7546_.
 */
package net.mcreator.crucifix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.crucifix.client.model.ModelOuterCrucifixRing;
import net.mcreator.crucifix.entity.CrucifixIrisEntity;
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

public class CrucifixIrisRenderer extends MobRenderer<CrucifixIrisEntity, ModelOuterCrucifixRing<CrucifixIrisEntity>> {
	public CrucifixIrisRenderer(EntityRendererProvider.Context context) {
		// A shadow radius of 0 gives the ring no ground shadow, and the model baked here serves
		// only the base pass.
		super(context, new ModelOuterCrucifixRing<CrucifixIrisEntity>(context.m_174023_(ModelOuterCrucifixRing.LAYER_LOCATION)), 0f);
		// Layers run after the base pass, in the order they are added, so this crucifixed layer is
		// drawn before the evil and gold ones.
		this.m_115326_(new RenderLayer<CrucifixIrisEntity, ModelOuterCrucifixRing<CrucifixIrisEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/crucifixiris.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, CrucifixIrisEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// The procedure is asked again on every frame, so the layer appears or
					// vanishes as soon as the entity's state changes.
					final boolean _tmpCondition = IsGettinCrucifixedProcedure.execute(entity);
					if (_tmpCondition) {
						VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						// A fresh model is baked from the same layer location on every call
						// instead of reusing the base model.
						final EntityModel model = new ModelOuterCrucifixRing<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
						// The base model's shared state is copied first, then preparation and
						// animation run on the new model in that order, so the overlay follows the
						// base pass.
						CrucifixIrisRenderer.this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						// The colour factors 1,1,1,1 leave the texture untinted and fully opaque,
						// and no overlay tint is applied.
						model.m_7695_(poseStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}
				}
			}
		});
		this.m_115326_(new RenderLayer<CrucifixIrisEntity, ModelOuterCrucifixRing<CrucifixIrisEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/crucifixirisevil.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, CrucifixIrisEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// Same steps with the evil texture; nothing stops it drawing in the same frame
					// as the crucifixed layer.
					final boolean _tmpCondition = IsCrucifixFailing2Procedure.execute(entity);
					if (_tmpCondition) {
						VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						final EntityModel model = new ModelOuterCrucifixRing<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
						CrucifixIrisRenderer.this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						model.m_7695_(poseStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}
				}
			}
		});
		this.m_115326_(new RenderLayer<CrucifixIrisEntity, ModelOuterCrucifixRing<CrucifixIrisEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/crucifixirisgold.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, CrucifixIrisEntity entity, float limbSwing, float limbSwingAmount, float partialTicks,
					float ageInTicks, float netHeadYaw, float headPitch) {
				{
					// The gold layer is added last, so when its procedure holds it draws after any
					// other active layer.
					final boolean _tmpCondition = IsGoldenCrucifix2Procedure.execute(entity);
					if (_tmpCondition) {
						VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
						final EntityModel model = new ModelOuterCrucifixRing<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
						CrucifixIrisRenderer.this.m_117386_().m_102624_(model);
						model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
						model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
						model.m_7695_(poseStack, vertexconsumer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
					}
				}
			}
		});
	}

	@Override
	protected void m_7546_(CrucifixIrisEntity entity, PoseStack poseStack, float partialTicks) {
		// The double result is narrowed to float and used on all three axes, so 2.0 doubles the
		// ring in every direction and 0.5 halves it.
		float f = (float) OuterCrucifixRingModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(f, f, f);
	}

	@Override
	public ResourceLocation m_5478_(CrucifixIrisEntity entity) {
		// The base pass always uses blank.png whatever the entity's state; the state-dependent
		// textures come only from the layers.
		return new ResourceLocation("crucifix:textures/entities/blank.png");
	}
}
