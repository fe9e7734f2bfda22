/*
 * Registers the level-2 /makeupdialoge command, which passes its context and calling entity to
 * MakeUpDialogeProcedure so that it can read color, name and text.
 */
package net.mcreator.crucifix.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.crucifix.procedures.MakeUpDialogeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MakeupdialogeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The color is a single word, so a value like 255i200i0 matches the i-separated form the
		// HUD parses. For example, /makeupdialoge 255i200i0 "Old Man" Hello there.
		event.getDispatcher().register(Commands.m_82127_("makeupdialoge").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("color", StringArgumentType.word()).then(Commands.m_82129_("name", StringArgumentType.string()).then(Commands.m_82129_("text", StringArgumentType.greedyString()).executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					MakeUpDialogeProcedure.execute(arguments, entity);
					return 0;
				})))));
	}
}
