// Stand-in for Brigadier's DoubleArgumentType: only what the mod calls, written from its callers.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	/**
	 * Brigadier checks the value against doubleArg's bounds; there are no bounds here.
	 */
	public Double parse(StringReader reader) throws CommandSyntaxException {
		return reader.readDouble();
	}
}
