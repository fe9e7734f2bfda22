/*
 * Returns the negation of turkerylore from the source's player variables, false for a null source;
 * without the capability, a new PlayerVariables supplies it.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.world.entity.Entity;

public class HoboEntityIsHurtProcedure {
	public static boolean execute(Entity sourceentity) {
		if (sourceentity == null)
			return false;
		return !(sourceentity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).turkerylore;
	}
}
