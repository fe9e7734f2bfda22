/*
 * Defines an item type whose constructor fixes its properties to m_41487_(64) with epic rarity.
 */
package net.mcreator.crucifix.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SrokenFrag1Item extends Item {
	public SrokenFrag1Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}
