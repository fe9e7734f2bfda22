/*
 * Points GeckoLib at the cutscene3 animation and geometry files for Cutscene3Entity. Only the
 * texture varies by entity: its getTexture value is wrapped as textures/entities/ plus the value
 * plus .png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.Cutscene3Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Cutscene3Model extends GeoModel<Cutscene3Entity> {
	@Override
	public ResourceLocation getAnimationResource(Cutscene3Entity entity) {
		return new ResourceLocation("crucifix", "animations/cutscene3.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Cutscene3Entity entity) {
		return new ResourceLocation("crucifix", "geo/cutscene3.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Cutscene3Entity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
