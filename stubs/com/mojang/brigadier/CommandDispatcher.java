// Stand-in for Brigadier's CommandDispatcher: only what the mod calls, written from its callers.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	/**
	 * Brigadier's parse returns ParseResults that hold any errors and leaves the throwing to
	 * execute; this one throws at once.
	 */
	public CommandContext<S> parse(String input, S source) throws CommandSyntaxException {
		return parse(root, new StringReader(input), source, new HashMap<>());
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = parse(input, source);
		return context.getCommand().run(context);
	}

	// the reader stands just after this node's word; literal children are tried before argument children,
	// the first whole match wins, and when none matches, the failure that read furthest is reported
	private CommandContext<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		if (!reader.canRead()) {
			if (node.getCommand() != null)
				return new CommandContext<>(source, arguments, node.getCommand());
			throw new CommandSyntaxException(node == root ? "Empty command" : "Incomplete command", reader.getString(), reader.getCursor());
		}
		if (node != root) {
			if (reader.peek() != ' ')
				throw new CommandSyntaxException("Expected a space", reader.getString(), reader.getCursor());
			reader.skip();
		}
		int start = reader.getCursor();
		CommandSyntaxException best = null;
		boolean bestIsMismatch = false; // a literal that did not match loses ties against any other failure
		// Brigadier tries only the literal named by the next word when there is one and never
		// falls back to argument children; here every child is tried.
		for (int pass = 0; pass < 2; pass++)
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source) || child instanceof LiteralCommandNode != (pass == 0))
					continue;
				reader.setCursor(start);
				Map<String, Object> childArguments = new HashMap<>(arguments);
				try {
					child.parse(reader, childArguments);
					return parse(child, reader, source, childArguments);
				} catch (CommandSyntaxException e) {
					boolean mismatch = pass == 0 && e.getCursor() == start;
					if (best == null || e.getCursor() > best.getCursor() || e.getCursor() == best.getCursor() && bestIsMismatch && !mismatch) {
						best = e;
						bestIsMismatch = mismatch;
					}
				}
			}
		throw best != null ? best : new CommandSyntaxException("Unknown command", reader.getString(), start);
	}
}
