/*
 * Particle scale by age: 1 until 100, then falling linearly to 0 at 200.
 */
package net.mcreator.crucifix.procedures;

public class GuidedLightParticleVisualScaleProcedure {
	public static double execute(double age) {
		// Past 200 the result goes negative, e.g. -0.5 at 250.
		return age <= 100 ? 1 : ((100) - (age - 100)) / 100;
	}
}
