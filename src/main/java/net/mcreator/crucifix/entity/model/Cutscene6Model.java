/*
 * Points GeckoLib at the cutscene6 animation and geometry files for Cutscene6Entity. The texture
 * name comes from getTexture on every call, so a value of bar loads
 * crucifix:textures/entities/bar.png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.Cutscene6Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Cutscene6Model extends GeoModel<Cutscene6Entity> {
	@Override
	public ResourceLocation getAnimationResource(Cutscene6Entity entity) {
		return new ResourceLocation("crucifix", "animations/cutscene6.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Cutscene6Entity entity) {
		return new ResourceLocation("crucifix", "geo/cutscene6.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Cutscene6Entity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
