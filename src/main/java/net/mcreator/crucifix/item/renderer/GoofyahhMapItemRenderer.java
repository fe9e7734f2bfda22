/*
 * Draws GoofyahhMapItem through GeckoLib's item renderer, taking everything it draws from
 * GoofyahhMapItemModel.
 */
package net.mcreator.crucifix.item.renderer;

import net.mcreator.crucifix.item.GoofyahhMapItem;
import net.mcreator.crucifix.item.model.GoofyahhMapItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class GoofyahhMapItemRenderer extends GeoItemRenderer<GoofyahhMapItem> {
	public GoofyahhMapItemRenderer() {
		super(new GoofyahhMapItemModel());
	}
}
