/*
 * Points GeckoLib at the assets for Cutscene10Entity. It reuses the cutscene7 animation and
 * geometry files. The texture comes from the entity's getTexture value, so a value of foo resolves
 * to crucifix:textures/entities/foo.png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.Cutscene10Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Cutscene10Model extends GeoModel<Cutscene10Entity> {
	@Override
	public ResourceLocation getAnimationResource(Cutscene10Entity entity) {
		return new ResourceLocation("crucifix", "animations/cutscene7.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Cutscene10Entity entity) {
		return new ResourceLocation("crucifix", "geo/cutscene7.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Cutscene10Entity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
