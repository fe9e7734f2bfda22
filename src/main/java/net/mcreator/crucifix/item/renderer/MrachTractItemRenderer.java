/*
 * Draws MrachTractItem through GeckoLib's item renderer, taking everything it draws from
 * MrachTractItemModel.
 */
package net.mcreator.crucifix.item.renderer;

import net.mcreator.crucifix.item.MrachTractItem;
import net.mcreator.crucifix.item.model.MrachTractItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MrachTractItemRenderer extends GeoItemRenderer<MrachTractItem> {
	public MrachTractItemRenderer() {
		super(new MrachTractItemModel());
	}
}
