/*
 * Points GeckoLib at the fixed cutscene8 animation and geometry files for Cutscene8Entity. The
 * texture is read from getTexture, so an entity reporting foo uses
 * crucifix:textures/entities/foo.png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.Cutscene8Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Cutscene8Model extends GeoModel<Cutscene8Entity> {
	@Override
	public ResourceLocation getAnimationResource(Cutscene8Entity entity) {
		return new ResourceLocation("crucifix", "animations/cutscene8.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Cutscene8Entity entity) {
		return new ResourceLocation("crucifix", "geo/cutscene8.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Cutscene8Entity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
