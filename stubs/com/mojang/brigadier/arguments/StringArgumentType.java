// Stand-in for Brigadier's StringArgumentType: only what the mod calls, written from its callers.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private enum Kind {WORD, STRING, GREEDY}

	private final Kind kind;

	private StringArgumentType(Kind kind) {
		this.kind = kind;
	}

	public static StringArgumentType word() {
		return new StringArgumentType(Kind.WORD);
	}

	// one word, or text in quotes
	public static StringArgumentType string() {
		return new StringArgumentType(Kind.STRING);
	}

	// the rest of the line
	public static StringArgumentType greedyString() {
		return new StringArgumentType(Kind.GREEDY);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	public String parse(StringReader reader) throws CommandSyntaxException {
		if (kind == Kind.GREEDY) {
			String rest = reader.getRemaining();
			reader.setCursor(reader.getString().length());
			return rest;
		}
		int start = reader.getCursor();
		boolean quoted = kind == Kind.STRING && reader.canRead() && (reader.peek() == '"' || reader.peek() == '\'');
		String value = kind == Kind.STRING ? reader.readString() : reader.readUnquotedString();
		// An empty unquoted word fails here, while Brigadier's parse returns the empty string.
		if (value.isEmpty() && !quoted)
			throw new CommandSyntaxException("Expected a word", reader.getString(), start);
		return value;
	}
}
