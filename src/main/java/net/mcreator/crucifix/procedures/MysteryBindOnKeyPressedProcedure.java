/*
 * Handles a key press by flipping the entity's locatoron flag and syncing it. This happens only
 * while a LOCATOR item is in the inventory.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MysteryBindOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (HasItemInInventoryProcedure.execute(world, entity, new ItemStack(CrucifixModItems.LOCATOR.get()))) {
			{
				// The current value is read first. If the capability is missing, a default
				// PlayerVariables supplies it, and the ifPresent below then writes nothing.
				boolean _setval = (!(entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).locatoron);
				entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.locatoron = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
