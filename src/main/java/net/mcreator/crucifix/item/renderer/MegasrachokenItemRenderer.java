/*
 * Draws MegasrachokenItem through GeckoLib's stock item renderer, with MegasrachokenItemModel
 * supplying everything it draws.
 */
package net.mcreator.crucifix.item.renderer;

import net.mcreator.crucifix.item.MegasrachokenItem;
import net.mcreator.crucifix.item.model.MegasrachokenItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MegasrachokenItemRenderer extends GeoItemRenderer<MegasrachokenItem> {
	public MegasrachokenItemRenderer() {
		super(new MegasrachokenItemModel());
	}
}
