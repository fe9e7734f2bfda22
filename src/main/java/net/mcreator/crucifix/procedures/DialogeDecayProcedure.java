/*
 * Adds one to the player's dialogedecay counter and syncs it to the client.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.world.entity.Entity;

public class DialogeDecayProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// If the entity lacks the capability, the read falls back to a fresh default and the
			// write below does nothing. So the counter changes only on entities that carry the
			// capability.
			double _setval = (entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).dialogedecay + 1;
			entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dialogedecay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
