/*
 * Loads one line of dialogue (text, colour, speaker name) into the entity's player-variables
 * "dialoge" tag and restarts its dialogedecay counter at 0.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.entity.Entity;

public class MakeDialogeNONCMDProcedure {
	public static void execute(Entity entity, String color, String name, String text) {
		if (entity == null||color == null||name == null||text == null)
			return;
		{
			// When the entity has no such capability, orElse returns a new PlayerVariables, so the
			// three writes land on an object that is not kept.
			CompoundTag _compoundTag = (entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).dialoge;
			_compoundTag.put("text", StringTag.valueOf(text));
		}
		{
			CompoundTag _compoundTag = (entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).dialoge;
			_compoundTag.put("color", StringTag.valueOf(color));
		}
		{
			CompoundTag _compoundTag = (entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).dialoge;
			_compoundTag.put("name", StringTag.valueOf(name));
		}
		{
			double _setval = 0;
			// The sync runs only here, after all three keys are written, so one sync carries the
			// new text, colour, name and the zeroed dialogedecay.
			entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dialogedecay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
