/*
 * Points GeckoLib at the fixed cutscene5 animation and geometry files for Cutscene5Entity. The
 * texture follows the entity's getTexture value, so foo resolves to
 * crucifix:textures/entities/foo.png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.Cutscene5Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Cutscene5Model extends GeoModel<Cutscene5Entity> {
	@Override
	public ResourceLocation getAnimationResource(Cutscene5Entity entity) {
		return new ResourceLocation("crucifix", "animations/cutscene5.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Cutscene5Entity entity) {
		return new ResourceLocation("crucifix", "geo/cutscene5.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(Cutscene5Entity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
