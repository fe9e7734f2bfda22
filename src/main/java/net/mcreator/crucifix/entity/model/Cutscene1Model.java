/*
 * Points GeckoLib at the cutscene1 animation and geometry files for Cutscene1Entity. The texture
 * path is built from the entity's getTexture value, so bar becomes
 * crucifix:textures/entities/bar.png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.Cutscene1Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Cutscene1Model extends GeoModel<Cutscene1Entity> {
	@Override
	public ResourceLocation getAnimationResource(Cutscene1Entity entity) {
		return new ResourceLocation("crucifix", "animations/cutscene1.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Cutscene1Entity entity) {
		return new ResourceLocation("crucifix", "geo/cutscene1.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Cutscene1Entity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
