// Stand-in for Brigadier's LiteralArgumentBuilder: only what the mod calls, written from its callers.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	/**
	 * Brigadier also passes the redirect and fork settings to the node.
	 */
	public LiteralCommandNode<S> build() {
		return withChildren(new LiteralCommandNode<>(literal, getCommand(), getRequirement()));
	}
}
