// Stand-in for Minecraft's RenderType: only what the mod calls, written from its callers.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

// A named render pass with the texture it draws, if any.
public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/**
	 * A new instance on every call; Minecraft memoises these per texture.
	 */
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture);
	}

	public static RenderType m_110466_() {
		return new RenderType("translucent", null);
	}

	@Override
	public String toString() {
		return texture == null ? name : name + "[" + texture + "]";
	}
}
