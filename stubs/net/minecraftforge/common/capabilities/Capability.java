// Stand-in for Forge's Capability: the key for a kind of attached object, one per type name.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
	@SuppressWarnings("unchecked")
	public <R> LazyOptional<R> orEmpty(Capability<R> asked, LazyOptional<T> instance) {
		return this == asked ? (LazyOptional<R>) instance : LazyOptional.empty();
	}
}
