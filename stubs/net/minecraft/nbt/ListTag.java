// Stand-in for Minecraft's ListTag: only what the mod calls, written from its callers.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * No type check: Minecraft's list keeps one element type and refuses others.
 */
public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> items = new ArrayList<>();

	public Tag get(int i) {
		return items.get(i);
	}

	// getCompound: an empty compound when the index is out of range or the entry is no compound
	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < items.size() && items.get(i) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public int size() {
		return items.size();
	}

	public Tag set(int i, Tag t) {
		return items.set(i, t);
	}

	public void add(int i, Tag t) {
		items.add(i, t);
	}

	public Tag remove(int i) {
		return items.remove(i);
	}

	// addTag: false (nothing added) when the index is past the end
	public boolean m_7614_(int i, Tag t) {
		if (i < 0 || i > items.size())
			return false;
		items.add(i, t);
		return true;
	}

	// setTag: false (nothing set) when the index is out of range
	public boolean m_7615_(int i, Tag t) {
		if (i < 0 || i >= items.size())
			return false;
		items.set(i, t);
		return true;
	}

	public byte m_7060_() {
		return TAG_LIST;
	}

	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : items)
			copy.items.add(t.m_6426_());
		return copy;
	}

	// count, then type id and payload of each element
	public void write(DataOutput out) throws IOException {
		// Minecraft writes one element type before the count; this layout is read only by this
		// read.
		out.writeInt(items.size());
		for (Tag t : items) {
			out.writeByte(t.m_7060_());
			t.write(out);
		}
	}

	static ListTag read(DataInput in) throws IOException {
		ListTag list = new ListTag();
		for (int n = in.readInt(); n > 0; n--)
			list.items.add(Tag.read(in.readByte(), in));
		return list;
	}

	@Override
	public String toString() {
		return items.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]"));
	}
}
