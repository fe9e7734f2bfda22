// Stand-in for Minecraft's Font: text is measured at six units a character.
package net.minecraft.client.gui;

public class Font {
	public int m_92895_(String text) {
		// Every character counts six here; the game sums each glyph's width.
		return 6 * text.length();
	}
}
