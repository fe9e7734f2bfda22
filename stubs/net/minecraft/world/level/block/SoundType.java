// Stand-in for Minecraft's SoundType: the sound sets the mod's blocks use.
package net.minecraft.world.level.block;

public class SoundType {
	/**
	 * A sound type here holds only a name; Minecraft's carries volume, pitch and sounds.
	 */
	public static final SoundType f_56739_ = new SoundType("metal");
	public static final SoundType f_56742_ = new SoundType("stone");
	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
