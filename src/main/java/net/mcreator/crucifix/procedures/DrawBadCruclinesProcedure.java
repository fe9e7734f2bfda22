/*
 * Reads the saved start sx, sy, sz from the entity's persistent data and moves its x by 1.5. It
 * then splits the way to (x, y, z) into ten equal steps, and each step places one BAD_SOUL
 * particle, on server levels only.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sends ten particles along the line from the stored point to (x, y, z), one block up, each
 * around the step position cx, cy, cz.
 */
public class DrawBadCruclinesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double lox = 0;
		double loy = 0;
		double loz = 0;
		double gx = 0;
		double gy = 0;
		double gz = 0;
		double generaldivisor = 0;
		double cx = 0;
		double cy = 0;
		double cz = 0;
		generaldivisor = 10;
		lox = entity.getPersistentData().m_128459_("sx") + 1.5;
		loy = entity.getPersistentData().m_128459_("sy");
		loz = entity.getPersistentData().m_128459_("sz");
		gx = (x - lox) / generaldivisor;
		gy = (y - loy) / generaldivisor;
		gz = (z - loz) / generaldivisor;
		cx = lox;
		cy = loy;
		cz = loz;
		// The step is added before spawning, so no particle sits on the start and the tenth lands
		// exactly on (x, y, z). For example, sx 0 and x 11.5 give gx 1 and particles at x 2.5 to
		// 11.5.
		for (int index0 = 0; index0 < (int) (generaldivisor); index0++) {
			cx = cx + gx;
			cy = cy + gy;
			cz = cz + gz;
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (CrucifixModParticleTypes.BAD_SOUL.get()), (cx), (cy + 1), (cz), 1, 1, 1, 1, 0.05);
		}
	}
}
