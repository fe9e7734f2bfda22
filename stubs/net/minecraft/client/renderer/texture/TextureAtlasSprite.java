// Stand-in for Minecraft's TextureAtlasSprite: a numbered sprite of a particle's sprite set.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite(int index) {
}
