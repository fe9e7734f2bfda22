/*
 * Clears the hellnaw flag in an entity's player-variables capability and syncs it; null entities
 * or those without the capability are left unchanged.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.world.entity.Entity;

public class BoringmodeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
			entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hellnaw = false;
				capability.syncPlayerVariables(entity);
			});
	}
}
