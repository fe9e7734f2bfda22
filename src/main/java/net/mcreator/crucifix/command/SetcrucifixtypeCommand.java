/*
 * Registers the level-2 /setcrucifixtype command, which takes one word and hands it, with the
 * calling entity, to SetCrucifixTypeProcedure.
 */
package net.mcreator.crucifix.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.crucifix.procedures.SetCrucifixTypeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetcrucifixtypeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("setcrucifixtype").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("type", StringArgumentType.word()).executes(arguments -> {
					// This is null from the console; the procedure reads "type" from the context
					// itself.
					Entity entity = arguments.getSource().m_81373_();
					SetCrucifixTypeProcedure.execute(arguments, entity);
					return 0;
				})));
	}
}
