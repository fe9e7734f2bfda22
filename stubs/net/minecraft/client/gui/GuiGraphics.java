// Stand-in for Minecraft's GuiGraphics: only what the mod calls, written from its callers.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// Nothing is drawn; each call is kept as a record so what a screen drew can be read back.
public class GuiGraphics {
	// kind is "blit" (value: texture id, colour 0) or "text" (value: the string)
	public record Drawn(String kind, String value, int x, int y, int color) {
	}

	private final List<Drawn> drawn = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Drawn("blit", texture.toString(), x, y, 0));
	}

	// returns the x just past the drawn text
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		String s = text.getString();
		drawn.add(new Drawn("text", s, x, y, color));
		return x + font.m_92895_(s);
	}

	// host-side: everything drawn so far, in order
	public List<Drawn> drawn() {
		return Collections.unmodifiableList(drawn);
	}
}
