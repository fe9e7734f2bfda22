// Stand-in for Forge's ModList: the ids of the mods the launcher loaded.
package net.minecraftforge.fml;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> mods = ConcurrentHashMap.newKeySet();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modid) {
		return mods.contains(modid);
	}

	/** Host side: records a loaded mod. */
	public void add(String modid) {
		mods.add(modid);
	}
}
