/*
 * Returns fixed crucifix-namespace paths for GeckoLib to draw this item, ignoring the instance
 * passed in.
 */
package net.mcreator.crucifix.item.model;

import net.mcreator.crucifix.item.VeteroksHintItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VeteroksHintItemModel extends GeoModel<VeteroksHintItem> {
	@Override
	public ResourceLocation getAnimationResource(VeteroksHintItem animatable) {
		// Shares the srachtract animation and geometry with SrachtractItemModel; the texture in
		// the last getter is the only difference.
		return new ResourceLocation("crucifix", "animations/srachtract.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VeteroksHintItem animatable) {
		return new ResourceLocation("crucifix", "geo/srachtract.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VeteroksHintItem animatable) {
		return new ResourceLocation("crucifix", "textures/item/veterokshint.png");
	}
}
