// Stand-in for Minecraft's Registry: the view of a registry that the mod reads holders from; entries live in ForgeRegistries.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	/** getHolderOrThrow: throws IllegalStateException for a key that is not registered. */
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
