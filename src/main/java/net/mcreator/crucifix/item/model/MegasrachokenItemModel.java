/*
 * Supplies GeckoLib with three fixed resource paths for this item; the instance is never read, so
 * every stack renders and animates the same way.
 */
package net.mcreator.crucifix.item.model;

import net.mcreator.crucifix.item.MegasrachokenItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MegasrachokenItemModel extends GeoModel<MegasrachokenItem> {
	@Override
	public ResourceLocation getAnimationResource(MegasrachokenItem animatable) {
		return new ResourceLocation("crucifix", "animations/srachegatoken.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MegasrachokenItem animatable) {
		return new ResourceLocation("crucifix", "geo/srachegatoken.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MegasrachokenItem animatable) {
		// The texture path does not follow the srachegatoken naming of the other two paths.
		return new ResourceLocation("crucifix", "textures/item/image.png");
	}
}
