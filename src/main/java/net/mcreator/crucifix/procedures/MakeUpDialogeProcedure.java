/*
 * Handles a command by copying its "text", "color" and "name" string arguments into the entity's
 * dialoge compound. It then resets dialogedecay to 0 and syncs the player variables.
 */
package net.mcreator.crucifix.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.entity.Entity;

public class MakeUpDialogeProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		(entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).dialoge.m_128365_("text", StringTag.m_129297_(StringArgumentType.getString(arguments, "text")));
		(entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).dialoge.m_128365_("color", StringTag.m_129297_(StringArgumentType.getString(arguments, "color")));
		(entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).dialoge.m_128365_("name", StringTag.m_129297_(StringArgumentType.getString(arguments, "name")));
		{
			// If the capability is absent, the three writes above land on a throwaway
			// PlayerVariables, and this block does nothing. The only sync runs here, after every
			// field has been written.
			double _setval = 0;
			entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.dialogedecay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
