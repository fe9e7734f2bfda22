// Stand-in for Brigadier's LiteralCommandNode: only what the mod calls, written from its callers.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	public String getName() {
		return literal;
	}

	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		String remaining = reader.getRemaining();
		int end = remaining.indexOf(' ');
		if (!(end < 0 ? remaining : remaining.substring(0, end)).equals(literal))
			throw new CommandSyntaxException("Expected '" + literal + "'", reader.getString(), start);
		// Only the cursor moves here; Brigadier's literal also records this node and its range in
		// the command context.
		reader.setCursor(start + literal.length());
	}
}
