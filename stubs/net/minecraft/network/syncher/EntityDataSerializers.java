// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> f_135028_ = EntityDataSerializer.of(Integer.class);
	public static final EntityDataSerializer<String> f_135030_ = EntityDataSerializer.of(String.class);
}
