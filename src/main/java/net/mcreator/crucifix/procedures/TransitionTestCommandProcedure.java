/*
 * Command handler that starts a transition for every entity matched by the "name" argument,
 * passing the "text" argument as its label through SetTransitionActiveProcedure.
 */
package net.mcreator.crucifix.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.world.entity.Entity;

public class TransitionTestCommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				SetTransitionActiveProcedure.execute(entityiterator, new Object() {
					@SuppressWarnings("unchecked")
					public String getMessage() {
						try {
							return MessageArgument.m_96835_(arguments, "text").getString();
						} catch (CommandSyntaxException ignored) {
							return "";
						}
					}
				}.getMessage());
			}
		} catch (CommandSyntaxException e) {
			// If the entity selector fails, no entity is touched and only the stack trace is
			// printed.
			e.printStackTrace();
		}
	}
}
