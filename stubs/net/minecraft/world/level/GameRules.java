// Stand-in for Minecraft's GameRules: the boolean rules the mod reads and sets; changes are printed.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	public static final Key<BooleanValue> f_46133_ = new Key<>("keepInventory", false);
	public static final Key<BooleanValue> f_46145_ = new Key<>("reducedDebugInfo", false);
	public static final Key<BooleanValue> f_46140_ = new Key<>("doDaylightCycle", true);
	private final Map<Key<BooleanValue>, BooleanValue> rules = new HashMap<>();

	public BooleanValue m_46170_(Key<BooleanValue> key) {
		return rules.computeIfAbsent(key, k -> new BooleanValue(k));
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public static final class Key<T> {
		private final String id;
		private final boolean defaultValue;

		Key(String id, boolean defaultValue) {
			this.id = id;
			this.defaultValue = defaultValue;
		}

	}

	public static class BooleanValue {
		private final Key<BooleanValue> key;
		private boolean value;

		BooleanValue(Key<BooleanValue> key) {
			this.key = key;
			this.value = key.defaultValue;
		}

		public boolean m_46223_() {
			return value;
		}

		/**
		 * Setting a rule here only stores the value and prints it; in Minecraft the change also
		 * runs the rule's change callback with the server.
		 */
		public void m_46246_(boolean value, @Nullable MinecraftServer server) {
			this.value = value;
			System.out.println("[gamerule] " + key.id + " = " + value);
		}
	}
}
