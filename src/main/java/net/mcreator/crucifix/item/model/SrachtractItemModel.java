/*
 * Gives GeckoLib fixed crucifix-namespace paths for this item's geometry, animation and texture;
 * the instance argument is never read.
 */
package net.mcreator.crucifix.item.model;

import net.mcreator.crucifix.item.SrachtractItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SrachtractItemModel extends GeoModel<SrachtractItem> {
	@Override
	public ResourceLocation getAnimationResource(SrachtractItem animatable) {
		// GoofyahhMapItemModel and VeteroksHintItemModel return these same two srachtract files,
		// so editing them changes those items too.
		return new ResourceLocation("crucifix", "animations/srachtract.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SrachtractItem animatable) {
		return new ResourceLocation("crucifix", "geo/srachtract.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SrachtractItem animatable) {
		return new ResourceLocation("crucifix", "textures/item/srachtract.png");
	}
}
