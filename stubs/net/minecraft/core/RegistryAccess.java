// Stand-in for Minecraft's RegistryAccess: hands out the registries by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) {
		@SuppressWarnings("unchecked")
		ResourceKey<? extends Registry<T>> k = (ResourceKey<? extends Registry<T>>) key;
		return ForgeRegistries.registry(k);
	}
}
