// Stand-in for GeckoLib's GeoItemRenderer: renders a GeckoLib item by reading its model's files on the first render and running its animations once.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * Unlike GeckoLib's renderer, this stub draws nothing: rendering only loads the model and runs the
 * animation manager.
 */
public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
	private final GeoModel<T> model;

	public GeoItemRenderer(GeoModel<T> model) {
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void renderByItem(ItemStack stack) {
		if (stack.m_41720_() instanceof GeoAnimatable animatable) {
			model.load((T) animatable);
			animatable.getAnimatableInstanceCache().getManager().process();
		}
	}
}
