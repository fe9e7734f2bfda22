/*
 * Draws SrachtractItem through GeckoLib's item renderer, taking everything it draws from
 * SrachtractItemModel.
 */
package net.mcreator.crucifix.item.renderer;

import net.mcreator.crucifix.item.SrachtractItem;
import net.mcreator.crucifix.item.model.SrachtractItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SrachtractItemRenderer extends GeoItemRenderer<SrachtractItem> {
	public SrachtractItemRenderer() {
		super(new SrachtractItemModel());
	}
}
