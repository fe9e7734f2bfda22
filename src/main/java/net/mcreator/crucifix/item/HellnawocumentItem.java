/*
 * An item with no behaviour beyond the properties set in its constructor, including common rarity.
 */
package net.mcreator.crucifix.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HellnawocumentItem extends Item {
	public HellnawocumentItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
