/*
 * Sends one dialogue string to each nearby entity in the level's player list through
 * ReadOffDialogeProcedure. It does nothing for a null dialogue or null position, or when
 * world.m_5776_() is true.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ReadOffDialogeRadiusProcedure {
	// Reads the dialogue to every player whose eyes are within 64 blocks of pos.
	public static void execute(LevelAccessor world, String dialoge, Vec3 pos) {
		if (dialoge == null || pos == null || world.m_5776_())
			return;
		// Loops over a copy of the player list, so a change to that list while lines are being
		// read cannot disturb the loop.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// The test is strictly less than 64, so an eye at exactly 64 blocks is left out.
			if (entityiterator.m_146892_().m_82554_(pos) < 64)
				ReadOffDialogeProcedure.execute(world, entityiterator, dialoge);
		}
	}
}
