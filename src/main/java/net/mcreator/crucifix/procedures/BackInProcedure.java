/*
 * Back ease-in: 0 gives 0 and 1 gives 1, but 0.5 gives about -0.088, dipping below zero first.
 */
package net.mcreator.crucifix.procedures;

public class BackInProcedure {
	public static double execute(double yx) {
		double vl = 0;
		double c1 = 0;
		double c3 = 0;
		double ys = 0;
		ys = yx;
		c1 = 1.70158;
		c3 = 1 + c1;
		vl = c3 * ys * ys * ys - c1 * ys * ys;
		return vl;
	}
}
