/*
 * Points GeckoLib at this item's own mrachtract geometry, animation and texture, each a fixed path
 * in the crucifix namespace that does not depend on the instance passed in.
 */
package net.mcreator.crucifix.item.model;

import net.mcreator.crucifix.item.MrachTractItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MrachTractItemModel extends GeoModel<MrachTractItem> {
	@Override
	public ResourceLocation getAnimationResource(MrachTractItem animatable) {
		return new ResourceLocation("crucifix", "animations/mrachtract.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MrachTractItem animatable) {
		return new ResourceLocation("crucifix", "geo/mrachtract.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MrachTractItem animatable) {
		return new ResourceLocation("crucifix", "textures/item/mrachtract.png");
	}
}
