// Stand-in for Forge's Capability: a named key for a kind of attached object.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
	Capability(String name) {
	}

	@SuppressWarnings("unchecked")
	public <R> LazyOptional<R> orEmpty(Capability<R> asked, LazyOptional<T> instance) {
		return this == asked ? (LazyOptional<R>) instance : LazyOptional.empty();
	}
}
