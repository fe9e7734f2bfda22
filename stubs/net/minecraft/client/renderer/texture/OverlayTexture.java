// Stand-in for Minecraft's OverlayTexture: only what the mod calls, written from its callers.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	public static final int f_118083_ = 0;
}
