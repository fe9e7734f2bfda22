// Stand-in for Minecraft's Tag: only what the mod calls, written from its callers.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	// type ids of the NBT format
	byte TAG_BYTE = 1, TAG_INT = 3, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;

	byte m_7060_();

	Tag m_6426_();

	// the text itself for a string tag, the SNBT form for the others
	default String m_7916_() {
		return toString();
	}

	// the payload alone, without type id
	void write(DataOutput out) throws IOException;

	static Tag read(byte type, DataInput in) throws IOException {
		return switch (type) {
			case TAG_BYTE -> new ByteTag(in.readByte());
			case TAG_INT -> new IntTag(in.readInt());
			case TAG_FLOAT -> FloatTag.m_128566_(in.readFloat());
			case TAG_DOUBLE -> new DoubleTag(in.readDouble());
			case TAG_STRING -> StringTag.m_129297_(in.readUTF());
			case TAG_LIST -> ListTag.read(in);
			case TAG_COMPOUND -> CompoundTag.read(in);
			// Only these ids are read; other NBT types such as long or arrays throw here, unlike
			// Minecraft.
			default -> throw new IOException("unknown tag type " + type);
		};
	}
}
