/*
 * Draws twenty EVIL_LIGHT particles one block above the line from the start toward the target, on
 * server levels only; with no start offset, the first particle sits exactly on the start.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class DrawEVILlightProcedure {
	public static void execute(LevelAccessor world, double starterx, double startery, double starterz, double targetx, double targety, double targetz) {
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
		generaldivisor = 20;
		lox = targetx;
		loy = targety;
		loz = targetz;
		gx = (lox - starterx) / generaldivisor;
		gy = (loy - startery) / generaldivisor;
		gz = (loz - starterz) / generaldivisor;
		cx = starterx;
		cy = startery;
		cz = starterz;
		// Spawning before stepping leaves the target without a particle: start y 0 and target y 20
		// put particles at y 1 to 20 after the one-block lift.
		for (int index0 = 0; index0 < (int) (generaldivisor); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (CrucifixModParticleTypes.EVIL_LIGHT.get()), cx, (cy + 1), cz, 1, 0, 0, 0, 0.05);
			cx = cx + gx;
			cy = cy + gy;
			cz = cz + gz;
		}
	}
}
