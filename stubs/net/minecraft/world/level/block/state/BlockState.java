// Stand-in for Minecraft's BlockState: a block with property values.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import net.minecraft.world.level.block.Block;

public class BlockState {
	private final Block block;
	private final Map<String, Comparable<?>> values;

	public BlockState(Block block, Map<String, Comparable<?>> values) {
		this.block = block;
		this.values = new TreeMap<>(values);
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60795_() {
		return block.properties().air;
	}

	/** canOcclude: a solid block face that hides what is behind it. */
	public boolean m_60815_() {
		return block.properties().canOcclude;
	}

	/** Host side: a liquid block, which a ray cast with Fluid.NONE passes through. */
	public boolean isLiquid() {
		return block.properties().liquid;
	}

	@Override
	public boolean equals(Object o) {
		// Equal here by block and values; Minecraft keeps one shared instance per combination and
		// compares by identity.
		return o instanceof BlockState s && s.block == block && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return Objects.hash(block, values);
	}

	@Override
	public String toString() {
		return block + (values.isEmpty() ? "" : values.toString());
	}
}
