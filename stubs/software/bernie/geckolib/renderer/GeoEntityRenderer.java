// Stand-in for GeckoLib's GeoEntityRenderer: renders a GeckoLib entity by reading its model's files on the first render and running its animations once.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
	private final GeoModel<T> model;

	public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context);
		this.model = model;
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return model.getTextureResource(entity);
	}

	@Override
	public void m_7392_(T entity, float yaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int light) {
		model.load(entity);
		// Only a buffer is requested; no geometry is drawn, unlike GeckoLib, which renders the
		// baked model.
		buffer.m_6299_(RenderType.m_110473_(m_5478_(entity)));
		entity.getAnimatableInstanceCache().getManager().process();
		super.m_7392_(entity, yaw, partialTicks, poseStack, buffer, light);
	}
}
