/*
 * Reports whether a player holds at least one stack of the given stack's item anywhere in its
 * inventory.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HasItemInInventoryProcedure {
	// Compared by item alone, so a stack carrying tags or batteries still counts.
	public static boolean execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// Without an entity or a stack, the answer is false.
		if (entity == null || itemstack == null)
			return false;
		// Any entity that is not a player is reported as not holding the item.
		if (entity instanceof Player _player) {
			// Every slot the inventory reports is checked, and the loop returns on the first
			// match.
			for (int _idx = 0; _idx < _player.m_150109_().m_6643_(); _idx++) {
				ItemStack _stk = _player.m_150109_().m_8020_(_idx);
				// Empty slots are skipped, so passing an empty stack never matches one.
				if (!_stk.m_41619_() && _stk.m_41720_() == itemstack.m_41720_())
					return true;
			}
		}
		return false;
	}
}
