/*
 * Defines an item type whose constructor fixes its properties to m_41503_(120) with common rarity.
 */
package net.mcreator.crucifix.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IronbatteryItem extends Item {
	public IronbatteryItem() {
		super(new Item.Properties().m_41503_(120).m_41497_(Rarity.COMMON));
	}
}
