/*
 * True only when BatteryLife is above zero and locatoron is set in the entity's player variables.
 * A null entity gives false, and one without the capability is judged on a new PlayerVariables
 * instance.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.world.entity.Entity;

public class HasLocatorBatteryProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).BatteryLife > 0 && (entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).locatoron);
	}
}
