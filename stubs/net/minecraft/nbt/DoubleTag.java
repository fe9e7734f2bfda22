// Stand-in for Minecraft's DoubleTag: only what the mod calls, written from its callers.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends NumericTag {
	private final double value;

	DoubleTag(double value) {
		this.value = value;
	}

	public static DoubleTag m_128500_(double value) {
		return new DoubleTag(value);
	}

	public Number m_8103_() {
		return value;
	}

	public byte m_7060_() {
		return TAG_DOUBLE;
	}

	public void write(DataOutput out) throws IOException {
		out.writeDouble(value);
	}

	@Override
	public String toString() {
		return value + "d";
	}
}
