// Stand-in for Minecraft's RenderSystem: only what the mod calls, written from its callers.
package com.mojang.blaze3d.systems;

// Nothing is drawn; the colour and blend switch are only kept so they can be read back.
public class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static void defaultBlendFunc() {
	}

}
