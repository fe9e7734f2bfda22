/*
 * Draws the emblem entity as the flat ring model, scaled uniformly by
 * OuterCrucifixRingModelVisualScaleProcedure, with no shadow. The base pass always uses one fixed
 * texture. Three layers each redraw the ring in their own texture when their own procedure returns
 * true for the entity: the plain emblem, then the evil one, then the gold one. The checks are
 * independent, so zero, one or several of these textures can be drawn in the same frame, in that
 * order.
 */
package net.mcreator.crucifix.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.crucifix.client.model.ModelOuterCrucifixRing;
import net.mcreator.crucifix.entity.CrucifixEmblemEntity;
import net.mcreator.crucifix.procedures.IsCrucifixFailing2Procedure;
import net.mcreator.crucifix.procedures.IsGettinCrucifixedProcedure;
import net.mcreator.crucifix.procedures.IsGoldenCrucifix2Procedure;
import net.mcreator.crucifix.procedures.OuterCrucifixRingModelVisualScaleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class CrucifixEmblemRenderer extends MobRenderer<CrucifixEmblemEntity, ModelOuterCrucifixRing<CrucifixEmblemEntity>> {
	public CrucifixEmblemRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelOuterCrucifixRing(context.m_174023_(ModelOuterCrucifixRing.LAYER_LOCATION)), 0.0f);
		// Each layer builds a fresh ring model from the baked model set on every draw. The parent
		// model's properties must therefore be copied into it, and the limb and head animation
		// rerun, before drawing. Otherwise the ring would be drawn with the baked part's default
		// rotation.
		this.m_115326_(new RenderLayer<CrucifixEmblemEntity, ModelOuterCrucifixRing<CrucifixEmblemEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/crucifixemblem.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, CrucifixEmblemEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (IsGettinCrucifixedProcedure.execute(entity)) {
					VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					ModelOuterCrucifixRing<CrucifixEmblemEntity> model = new ModelOuterCrucifixRing<CrucifixEmblemEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Draws with the entity's light, no overlay, and white at full alpha, so the
					// texture colors show unchanged.
					model.m_7695_(poseStack, vc, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<CrucifixEmblemEntity, ModelOuterCrucifixRing<CrucifixEmblemEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/crucifixemblemevil.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, CrucifixEmblemEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Checked separately from the first layer's condition, so this texture is drawn
				// after the plain one when both procedures return true.
				if (IsCrucifixFailing2Procedure.execute(entity)) {
					VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					ModelOuterCrucifixRing<CrucifixEmblemEntity> model = new ModelOuterCrucifixRing<CrucifixEmblemEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vc, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<CrucifixEmblemEntity, ModelOuterCrucifixRing<CrucifixEmblemEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("crucifix:textures/entities/crucifixemblemgold.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, CrucifixEmblemEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Also independent of the two conditions above, so this texture is drawn last
				// whenever it applies.
				if (IsGoldenCrucifix2Procedure.execute(entity)) {
					VertexConsumer vc = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
					ModelOuterCrucifixRing<CrucifixEmblemEntity> model = new ModelOuterCrucifixRing<CrucifixEmblemEntity>(Minecraft.m_91087_().m_167973_().m_171103_(ModelOuterCrucifixRing.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					model.m_7695_(poseStack, vc, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	protected void m_7546_(CrucifixEmblemEntity entity, PoseStack poseStack, float partialTickTime) {
		// The scale is applied before the model and layers are drawn, so all layer textures grow
		// with it. A value of 1 draws the 36-unit plane 36 / 16 = 2.25 blocks wide.
		float f = (float) OuterCrucifixRingModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(f, f, f);
	}

	@Override
	public ResourceLocation m_5478_(CrucifixEmblemEntity entity) {
		// The base pass uses this single texture whatever the entity's state; the state-dependent
		// textures come only from the layers.
		return new ResourceLocation("crucifix:textures/entities/blank.png");
	}
}
