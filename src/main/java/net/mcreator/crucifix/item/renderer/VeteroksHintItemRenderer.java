/*
 * Draws VeteroksHintItem through GeckoLib's item renderer, taking everything it draws from
 * VeteroksHintItemModel.
 */
package net.mcreator.crucifix.item.renderer;

import net.mcreator.crucifix.item.VeteroksHintItem;
import net.mcreator.crucifix.item.model.VeteroksHintItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class VeteroksHintItemRenderer extends GeoItemRenderer<VeteroksHintItem> {
	public VeteroksHintItemRenderer() {
		super(new VeteroksHintItemModel());
	}
}
