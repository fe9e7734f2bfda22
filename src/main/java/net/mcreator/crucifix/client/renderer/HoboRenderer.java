/*
 * Draws the hobo entity as a humanoid mob with the homeless.png skin and a 0.5 shadow radius, and
 * adds an armor layer so that equipped armor renders over the body.
 */
package net.mcreator.crucifix.client.renderer;

import net.mcreator.crucifix.entity.HoboEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class HoboRenderer extends HumanoidMobRenderer<HoboEntity, HumanoidModel<HoboEntity>> {
	public HoboRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer gets two separate humanoid models, baked from two different model
		// layers, together with the context's model manager.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(HoboEntity entity) {
		return new ResourceLocation("crucifix:textures/entities/homeless.png");
	}
}
