// Stand-in for Minecraft's RenderSystem: only what the mod calls, written from its callers.
package com.mojang.blaze3d.systems;

// Nothing is drawn, so each call does nothing.
public class RenderSystem {
	/**
	 * The color is dropped, while Minecraft keeps it as shader state for later draws.
	 */
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

}
