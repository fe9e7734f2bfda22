/*
 * Registers /gimme, which runs GimmeProcedure on the calling entity.
 */
package net.mcreator.crucifix.command;

import net.mcreator.crucifix.procedures.GimmeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GimmeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Requires permission level 4, the highest, unlike the level-2 commands; the console
		// passes this check but supplies a null entity.
		event.getDispatcher().register(Commands.m_82127_("gimme").requires(s -> s.m_6761_(4)).executes(arguments -> {
			Entity entity = arguments.getSource().m_81373_();
			GimmeProcedure.execute(entity);
			return 0;
		}));
	}
}
