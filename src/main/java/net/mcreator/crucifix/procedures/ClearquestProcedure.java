/*
 * Clears a player's quest state by replacing questthing with a new empty CompoundTag and calling
 * syncPlayerVariables; null entities, non-players and players lacking the capability are left
 * untouched.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ClearquestProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			CompoundTag _tag = new CompoundTag();
			_player.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.questthing = _tag;
				capability.syncPlayerVariables(_player);
			});
		}
	}
}
