/*
 * Defines an item type whose constructor fixes its properties to m_41487_(1) with uncommon rarity.
 */
package net.mcreator.crucifix.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlackClothClotheItem extends Item {
	public BlackClothClotheItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
