/*
 * Registers the level-2 /makeupaquest command, which passes a max progress, a key, a display name
 * and a text to MakeupaquestProcedure once for each selected entity.
 */
package net.mcreator.crucifix.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.crucifix.procedures.MakeupaquestProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MakeupaquestCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The order is fixed and text must come last because it is greedy. For example,
		// /makeupaquest @a 5 find_key "Lost Key" Search the barn gives max 5, key find_key, name
		// Lost Key and text "Search the barn". The key is one unquoted word, and the name needs
		// quotes only if it has spaces.
		event.getDispatcher().register(Commands.m_82127_("makeupaquest").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("targets", EntityArgument.m_91460_()).then(Commands.m_82129_("maxprogress", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("key", StringArgumentType.word())
						.then(Commands.m_82129_("name", StringArgumentType.string()).then(Commands.m_82129_("text", StringArgumentType.greedyString()).executes(arguments -> {
							for (Entity entityiterator : EntityArgument.m_91461_(arguments, "targets"))
								MakeupaquestProcedure.execute(entityiterator, DoubleArgumentType.getDouble(arguments, "maxprogress"), StringArgumentType.getString(arguments, "key"),
										StringArgumentType.getString(arguments, "name"), StringArgumentType.getString(arguments, "text"));
							return 0;
						})))))));
	}
}
