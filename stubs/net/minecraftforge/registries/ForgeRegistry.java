// Stand-in for Forge's ForgeRegistry: entries kept in registration order, looked up both ways.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	public ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public synchronized void register(ResourceLocation name, V value) {
		// This stub throws on any repeated name, even with the same value, while Forge only logs a
		// warning when the same object is registered again under its name.
		if (byKey.containsKey(name))
			throw new IllegalStateException("Duplicate registration of " + name + " in " + key.m_135782_());
		byKey.put(name, value);
		byValue.put(value, name);
	}

	@Override
	public boolean containsKey(ResourceLocation name) {
		return byKey.containsKey(name);
	}

	@Override
	public V getValue(ResourceLocation name) {
		return byKey.get(name);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public Collection<V> getValues() {
		return byKey.values();
	}

	@Override
	public Holder.Reference<V> m_246971_(ResourceKey<V> name) {
		V value = byKey.get(name.m_135782_());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.m_135782_() + ": " + name.m_135782_());
		return new Holder.Reference<>(name, value);
	}
}
