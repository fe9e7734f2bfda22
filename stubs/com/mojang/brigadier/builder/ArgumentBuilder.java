// Stand-in for Brigadier's ArgumentBuilder: only what the mod calls, written from its callers.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Brigadier's builder also supports redirect and fork, which this stub lacks.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<CommandNode<S>> children = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	protected abstract T getThis();

	public abstract CommandNode<S> build();

	// the child is built here, so it must be complete when handed over
	public T then(ArgumentBuilder<S, ?> child) {
		children.add(child.build());
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	public Command<S> getCommand() {
		return command;
	}

	public Predicate<S> getRequirement() {
		return requirement;
	}

	protected <N extends CommandNode<S>> N withChildren(N node) {
		for (CommandNode<S> child : children)
			node.addChild(child);
		return node;
	}
}
