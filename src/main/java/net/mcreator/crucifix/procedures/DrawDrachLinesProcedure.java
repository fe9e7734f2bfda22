/*
 * Lays twenty DRACH_CRUCIFIX_LIGHT particles along the line from a start toward a target, on
 * server levels only. The start is first shifted along that line by an amount set by lineoffset
 * and the line's length, and other level types get no particles.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DrawDrachLinesProcedure {
	public static void execute(LevelAccessor world, double lineoffset, double starterx, double startery, double starterz, double targetx, double targety, double targetz) {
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
		Vec3 offset = Vec3.f_82478_;

		generaldivisor = 20;
		lox = targetx;
		loy = targety;
		loz = targetz;
		gx = (lox - starterx) / generaldivisor;
		gy = (loy - startery) / generaldivisor;
		gz = (loz - starterz) / generaldivisor;
		// The shift is the step vector times its own length times lineoffset, not a fixed
		// distance: start x 0 and target 40 give step 2, so lineoffset 1 moves the start by 4
		// blocks, which is two whole steps.
		offset = new Vec3(gx, gy, gz).m_82490_(new Vec3(gx, gy, gz).m_82553_());
		offset = offset.m_82490_(lineoffset);
		cx = starterx + offset.m_7096_();
		cy = startery + offset.m_7098_();
		cz = starterz + offset.m_7094_();
		// Twenty points, each drawn before stepping, so the last one sits 19/20 of the way from
		// the shifted start. Example: start x 0, target 20, lineoffset 0 gives x 0 to 19, one block up.
		for (int index0 = 0; index0 < (int) (generaldivisor); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (CrucifixModParticleTypes.DRACH_CRUCIFIX_LIGHT.get()), cx, (cy + 1), cz, 1, 0, 0, 0, 0.05);
			cx = cx + gx;
			cy = cy + gy;
			cz = cz + gz;
		}
	}
}
