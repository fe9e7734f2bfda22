// Stand-in for Minecraft's LivingEntityRenderer: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	private final M model;
	private final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M m_7200_() {
		return model;
	}

	public M m_117386_() {
		return m_7200_();
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTicks) {
	}

	// Scales the pose, poses the model and runs every layer in the order added. The stand-in keeps
	// no limb swing, age or head turn, so those pose arguments are 0.
	@Override
	public void m_7392_(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.m_85836_();
		// Only the scale hook runs; Minecraft first applies the body rotation, the flip and the
		// offset.
		m_7546_(entity, poseStack, partialTicks);
		model.m_6839_(entity, 0, 0, partialTicks);
		model.m_6973_(entity, 0, 0, 0, 0, 0);
		// Always cutout-no-cull with no overlay and full white; Minecraft picks the type by
		// visibility and tints hurt entities through the overlay.
		model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110488_(m_5478_(entity))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : layers)
			layer.m_6494_(poseStack, buffer, light, entity, 0, 0, partialTicks, 0, 0, 0);
		poseStack.m_85849_();
		super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, light);
	}

}
