// Stand-in for Minecraft's ByteTag: only what the mod calls, written from its callers.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
	private final byte value;

	ByteTag(byte value) {
		this.value = value;
	}

	public Number m_8103_() {
		return value;
	}

	public byte m_7060_() {
		return TAG_BYTE;
	}

	public void write(DataOutput out) throws IOException {
		out.writeByte(value);
	}

	@Override
	public String toString() {
		return value + "b";
	}
}
