/*
 * Registers the level-2 /transitiontest command, which passes only the command context to
 * TransitionTestCommandProcedure.
 */
package net.mcreator.crucifix.command;

import net.mcreator.crucifix.procedures.TransitionTestCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TransitiontestCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// "name" takes an entity selector and "text" is a chat message that may contain spaces;
		// the procedure reads both from the context by these names.
		event.getDispatcher().register(Commands.m_82127_("transitiontest").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("name", EntityArgument.m_91460_()).then(Commands.m_82129_("text", MessageArgument.m_96832_()).executes(arguments -> {
					TransitionTestCommandProcedure.execute(arguments);
					return 0;
				}))));
	}
}
