/*
 * Tells GeckoLib where this item's geometry, animation and texture are; each getter ignores the
 * instance and returns a fixed path in the crucifix namespace.
 */
package net.mcreator.crucifix.item.model;

import net.mcreator.crucifix.item.GoofyahhMapItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GoofyahhMapItemModel extends GeoModel<GoofyahhMapItem> {
	@Override
	public ResourceLocation getAnimationResource(GoofyahhMapItem animatable) {
		// Geometry and animation are the srachtract files, so only the texture sets this item
		// apart.
		return new ResourceLocation("crucifix", "animations/srachtract.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GoofyahhMapItem animatable) {
		return new ResourceLocation("crucifix", "geo/srachtract.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GoofyahhMapItem animatable) {
		return new ResourceLocation("crucifix", "textures/item/goofyahhmap.png");
	}
}
