/*
 * Sets the item stack's "type" to "srach" when its tag has no "type", creating the tag if needed.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.world.item.ItemStack;

public class SrachifixItemInInventoryTickProcedure {
	public static void execute(ItemStack itemstack) {
		if (!itemstack.m_41784_().m_128441_("type")) {
			itemstack.m_41784_().m_128359_("type", "srach");
		}
	}
}
