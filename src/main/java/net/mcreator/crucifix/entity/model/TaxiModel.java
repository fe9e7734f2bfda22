/*
 * Points GeckoLib at the fixed taxi animation and geometry files for TaxiEntity. The texture is
 * chosen per call from getTexture, so a value of bar loads crucifix:textures/entities/bar.png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.TaxiEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TaxiModel extends GeoModel<TaxiEntity> {
	@Override
	public ResourceLocation getAnimationResource(TaxiEntity entity) {
		return new ResourceLocation("crucifix", "animations/taxi.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TaxiEntity entity) {
		return new ResourceLocation("crucifix", "geo/taxi.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TaxiEntity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
