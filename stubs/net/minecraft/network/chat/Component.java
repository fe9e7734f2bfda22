// Stand-in for Minecraft's Component: only what the mod calls, written from its callers.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
	String getString();

	static Component m_237113_(String text) {
		return new Literal(text);
	}

	static Component literal(String text) {
		return m_237113_(text);
	}

	// resolved from the shipped language files each time getString() is called
	static Component m_237115_(String key) {
		return new Translatable(key);
	}

	record Literal(String text) implements Component {
		public String getString() {
			return text;
		}

		public String toString() {
			return text;
		}
	}

	record Translatable(String key) implements Component {
		public String getString() {
			return Language.m_128107_().m_6834_(key);
		}

		public String toString() {
			return getString();
		}
	}
}
