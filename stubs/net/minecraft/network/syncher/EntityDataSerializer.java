// Stand-in for Minecraft's EntityDataSerializer: the value type of a synced entry.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	static <T> EntityDataSerializer<T> of(Class<T> type) {
		return new EntityDataSerializer<>() {
			@Override
			public String toString() {
				return type.getSimpleName();
			}
		};
	}
}
