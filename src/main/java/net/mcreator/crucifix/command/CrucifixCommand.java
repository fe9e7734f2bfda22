/*
 * Registers /crucifix with three runnable depths after a required entity selector and a boolean
 * force flag. Each depth calls a different procedure, and that procedure reads the arguments it
 * needs by name from the command context it is given.
 */
package net.mcreator.crucifix.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.crucifix.procedures.CrucifixCommandAttributableProcedure;
import net.mcreator.crucifix.procedures.CrucifixCommandTypeAttributableProcedure;
import net.mcreator.crucifix.procedures.CrusificcommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CrucifixCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// /crucifix <entities> <force> runs with the command's own entity as an extra argument;
		// that entity is null from the console.
		event.getDispatcher().register(Commands.m_82127_("crucifix").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("entities", EntityArgument.m_91460_()).then(Commands.m_82129_("force", BoolArgumentType.bool()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					CrusificcommandProcedure.execute(world, arguments, entity);
					return 0;
				}).then(Commands.m_82129_("user", EntityArgument.m_91449_()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					CrucifixCommandAttributableProcedure.execute(world, arguments);
					return 0;
				}).then(Commands.m_82129_("type", StringArgumentType.word()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					CrucifixCommandTypeAttributableProcedure.execute(world, arguments);
					return 0;
				}))))));
	}
}
