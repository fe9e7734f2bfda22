// Stand-in for Minecraft's EditBox: only what the mod calls, written from its callers.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

// A one-line text box; typing happens at the end of the text.
public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			value = value.substring(0, maxLength);
	}

	public void m_94144_(String value) {
		this.value = value.length() > maxLength ? value.substring(0, maxLength) : value;
	}

	public String m_94155_() {
		return value;
	}

	public void m_94120_() {
	}

	// backspace (GLFW 259) removes the last character of a focused box
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Only backspace, at the end, is handled here; the game's box takes more keys and edits at
		// the cursor.
		if (!m_93696_() || key != 259)
			return false;
		if (!value.isEmpty())
			value = value.substring(0, value.length() - 1);
		return true;
	}
}
