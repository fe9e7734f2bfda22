// Stand-in for Minecraft's KeyMapping: only what the mod calls, written from its callers.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

// Each press (up to down) counts one click, which consumeClick takes back one at a time.
public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final int keyCode;
	private boolean down;
	private int clicks;

	public KeyMapping(String name, int keyCode, String category) {
		this.keyCode = keyCode;
		ALL.add(this);
	}

	// host-side: press or release a key on every mapping bound to it
	public static void m_90837_(int keyCode, boolean down) {
		for (KeyMapping mapping : new ArrayList<>(ALL))
			if (mapping.keyCode == keyCode)
				mapping.m_7249_(down);
	}

	public void m_7249_(boolean down) {
		// The game's setDown only sets the state; this stub also counts the click.
		if (down && !this.down)
			clicks++;
		this.down = down;
	}

	public boolean m_90859_() {
		if (clicks == 0)
			return false;
		clicks--;
		return true;
	}

}
