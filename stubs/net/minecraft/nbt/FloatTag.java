// Stand-in for Minecraft's FloatTag: only what the mod calls, written from its callers.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends NumericTag {
	private final float value;

	FloatTag(float value) {
		this.value = value;
	}

	public static FloatTag m_128566_(float value) {
		return new FloatTag(value);
	}

	public Number m_8103_() {
		return value;
	}

	public byte m_7060_() {
		return TAG_FLOAT;
	}

	public void write(DataOutput out) throws IOException {
		out.writeFloat(value);
	}

	@Override
	public String toString() {
		return value + "f";
	}
}
