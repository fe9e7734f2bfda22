/*
 * On about one call in five, turns the entity's eyes toward the eye position of the player nearest
 * to (x, y, z). The call proceeds only when a fresh random value from 0 to 4 inclusive comes out
 * as 1.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DudeOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity closest = null;
		double dist = 0;
		if (Mth.m_216271_(RandomSource.m_216327_(), 0, 4) == 1) {
			dist = Double.POSITIVE_INFINITY;
			// Measures the straight-line distance from (x, y, z) to each player's feet position.
			// The strict less-than keeps the first of tied players, and with no players closest
			// stays null, so the entity does not turn.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (new Vec3(x, y, z).m_82554_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())) < dist) {
					dist = new Vec3(x, y, z).m_82554_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()));
					closest = entityiterator;
				}
			}
			if (closest != null) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(closest.m_146892_().m_7096_(), closest.m_146892_().m_7098_(), closest.m_146892_().m_7094_()));
			}
		}
	}
}
