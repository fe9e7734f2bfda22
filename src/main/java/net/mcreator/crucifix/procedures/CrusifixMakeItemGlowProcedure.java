/*
 * Returns true exactly when the stack's m_41773_ value is at most 2, negatives included.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.world.item.ItemStack;

public class CrusifixMakeItemGlowProcedure {
	public static boolean execute(ItemStack itemstack) {
		if ((itemstack.m_41773_() <= 2)) {
			return true;
		}
		return false;
	}
}
