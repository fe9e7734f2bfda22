/*
 * Restarts the entity's transition state by resetting its animation counter to 0 and storing the
 * text, syncing after each of the two writes.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.world.entity.Entity;

public class SetTransitionActiveProcedure {
	public static void execute(Entity entity, String text) {
		if (entity == null || text == null)
			return;
		// Zero is the counter's starting value; entities without the capability skip both writes.
		double transitionanim = 0;
		entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.transitionanim = transitionanim;
			capability.syncPlayerVariables(entity);
		});
		String transitionText = text;
		entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.TransitionText = transitionText;
			capability.syncPlayerVariables(entity);
		});
	}
}
