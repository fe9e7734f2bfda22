/*
 * Points GeckoLib at the cutscene7 animation and geometry files for Cutscene7Entity, the same
 * files the Cutscene9 and Cutscene10 models use. The texture is textures/entities/ plus getTexture
 * plus .png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.Cutscene7Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Cutscene7Model extends GeoModel<Cutscene7Entity> {
	@Override
	public ResourceLocation getAnimationResource(Cutscene7Entity entity) {
		return new ResourceLocation("crucifix", "animations/cutscene7.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Cutscene7Entity entity) {
		return new ResourceLocation("crucifix", "geo/cutscene7.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Cutscene7Entity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
