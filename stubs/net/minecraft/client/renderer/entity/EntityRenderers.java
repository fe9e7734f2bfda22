// Stand-in for Minecraft's EntityRenderers: the host's registry of renderer factories.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	// Builds one renderer per registered type from its factory.
	public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		// A factory that throws stops the build with its own exception; Minecraft wraps it, naming
		// the failed type.
		PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.m_174010_(context)));
		return renderers;
	}
}
