/*
 * Points GeckoLib at the assets for Cutscene9Entity, reusing the cutscene7 animation and geometry
 * files. The texture path is built from getTexture, so bar gives
 * crucifix:textures/entities/bar.png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.Cutscene9Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Cutscene9Model extends GeoModel<Cutscene9Entity> {
	@Override
	public ResourceLocation getAnimationResource(Cutscene9Entity entity) {
		return new ResourceLocation("crucifix", "animations/cutscene7.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Cutscene9Entity entity) {
		return new ResourceLocation("crucifix", "geo/cutscene7.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Cutscene9Entity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
