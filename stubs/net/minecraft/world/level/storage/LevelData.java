// Stand-in for Minecraft's LevelData: game time, day time and game rules of the world.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public class LevelData {
	private final GameRules rules;
	private long gameTime, dayTime;

	public LevelData(GameRules rules) {
		this.rules = rules;
	}

	public GameRules m_5470_() {
		return rules;
	}

	public long m_6793_() {
		return gameTime;
	}

	public long m_6792_() {
		return dayTime;
	}

	/** Host side: one tick of time; day time stands still while doDaylightCycle is off. */
	public void tick(boolean daylightCycle) {
		gameTime++;
		if (daylightCycle)
			dayTime++;
	}

}
