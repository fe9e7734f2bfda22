// Stand-in for Minecraft's Commands: only what the mod calls, written from its callers.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String literal) {
		return LiteralArgumentBuilder.literal(literal);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	// Every command is printed. Only commands whose first word the mod registered are run; the game's own
	// commands are not emulated.
	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		System.out.println("[command] " + source.m_81368_() + ": " + text);
		int space = text.indexOf(' ');
		// An unregistered first word returns 0 quietly, where Minecraft reports an unknown command
		// to the source.
		if (dispatcher.getRoot().getChild(space < 0 ? text : text.substring(0, space)) == null)
			return 0;
		try {
			return dispatcher.execute(text, source);
		} catch (CommandSyntaxException e) {
			// Errors go to standard output, not to the source as failures as in Minecraft.
			System.out.println("[command error] " + e.getMessage());
		} catch (RuntimeException e) {
			// the game reports a command that crashes instead of stopping
			System.out.println("[command error] " + e);
		}
		return 0;
	}

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}
}
