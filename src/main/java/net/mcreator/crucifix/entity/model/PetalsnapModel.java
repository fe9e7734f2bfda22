/*
 * Points GeckoLib at the fixed petalsnap animation and geometry files for PetalsnapEntity. The
 * texture changes with the entity's getTexture value, so foo resolves to
 * crucifix:textures/entities/foo.png.
 */
package net.mcreator.crucifix.entity.model;

import net.mcreator.crucifix.entity.PetalsnapEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PetalsnapModel extends GeoModel<PetalsnapEntity> {
	@Override
	public ResourceLocation getAnimationResource(PetalsnapEntity entity) {
		return new ResourceLocation("crucifix", "animations/petalsnap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PetalsnapEntity entity) {
		return new ResourceLocation("crucifix", "geo/petalsnap.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PetalsnapEntity entity) {
		return new ResourceLocation("crucifix", "textures/entities/" + entity.getTexture() + ".png");
	}
}
