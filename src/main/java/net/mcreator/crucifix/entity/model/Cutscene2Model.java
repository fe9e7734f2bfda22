/*
 * Points GeckoLib at the fixed cutscene2 animation and geometry files for Cutscene2Entity. The
 * texture is picked per call from getTexture, so an entity reporting foo uses
 * crucifix:textures/entities/foo.png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.Cutscene2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Cutscene2Model extends GeoModel<Cutscene2Entity> {
	@Override
	public ResourceLocation getAnimationResource(Cutscene2Entity entity) {
		return new ResourceLocation("crucifix", "animations/cutscene2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Cutscene2Entity entity) {
		return new ResourceLocation("crucifix", "geo/cutscene2.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Cutscene2Entity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
