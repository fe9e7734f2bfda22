/*
 * Always returns 1, a constant that depends on no input.
 */
package net.mcreator.crucifix.procedures;

public class CurcifixLightFailParticleVisualScaleProcedure {
	public static double execute() {
		return 1;
	}
}
