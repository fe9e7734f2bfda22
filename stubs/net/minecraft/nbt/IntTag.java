// Stand-in for Minecraft's IntTag: only what the mod calls, written from its callers.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
	private final int value;

	IntTag(int value) {
		this.value = value;
	}

	public Number m_8103_() {
		return value;
	}

	public byte m_7060_() {
		return TAG_INT;
	}

	public void write(DataOutput out) throws IOException {
		out.writeInt(value);
	}

	@Override
	public String toString() {
		return value + "";
	}
}
