// Stand-in for Minecraft's CreativeModeTab: a tab's name and the items shown in it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
	private final String name;
	private final List<ItemStack> items = new ArrayList<>();

	public CreativeModeTab(String name) {
		this.name = name;
	}

	/** Host side: the stacks listed in this tab. */
	public List<ItemStack> items() {
		return items;
	}

	@Override
	public String toString() {
		return name;
	}
}
