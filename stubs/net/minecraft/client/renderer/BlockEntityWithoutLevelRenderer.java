// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer: the base of custom item renderers.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

/**
 * renderByItem draws nothing; Minecraft's draws shields, chests and other built-in items.
 */
public class BlockEntityWithoutLevelRenderer {
	// host-side: draw an item stack; the plain renderer has nothing to do
	public void renderByItem(ItemStack stack) {
	}
}
