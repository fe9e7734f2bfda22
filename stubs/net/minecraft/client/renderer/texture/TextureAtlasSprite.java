// Stand-in for Minecraft's TextureAtlasSprite: a sprite of a particle's sprite set, named by its texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
