/*
 * Gives a player one MEGASRACHOKEN item whose m_41784_ tag has a "legit" string entry; other
 * entity types receive nothing.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GimmeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack sroken = ItemStack.f_41583_;
		sroken = new ItemStack(CrucifixModItems.MEGASRACHOKEN.get()).m_41777_();
		sroken.m_41784_().m_128359_("legit", "yeahfrimpersonanditslegit");
		if (entity instanceof Player _player) {
			// A count-1 copy is handed to ItemHandlerHelper.giveItemToPlayer, so the tagged stack
			// built above is never passed on itself.
			ItemStack _setstack = sroken.m_41777_();
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
	}
}
