// Stand-in for Minecraft's VillagerTrades: the listing type and each profession's trades by level.
package net.minecraft.world.entity.npc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VillagerTrades {
	/**
	 * This map starts empty, unlike Minecraft's table of vanilla trades.
	 */
	public static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> TRADES = new HashMap<>();

	public interface ItemListing {
	}
}
