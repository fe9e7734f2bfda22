/*
 * Back ease-out, the mirror of BackInProcedure: 0 gives 0 and 1 gives 1, while 0.5 gives about
 * 1.088, overshooting 1.
 */
package net.mcreator.crucifix.procedures;

public class BackoutProcedure {
	public static double execute(double yx) {
		double vl = 0;
		double c1 = 0;
		double c3 = 0;
		double ys = 0;
		ys = yx;
		c1 = 1.70158;
		c3 = 1 + c1;
		vl = 1 + c3 * Math.pow(ys - 1, 3) + c1 * Math.pow(ys - 1, 2);
		return vl;
	}
}
