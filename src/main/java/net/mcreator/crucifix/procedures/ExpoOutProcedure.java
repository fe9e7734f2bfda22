/*
 * Exponential ease-out over 40 steps: 1 - 2^(-i/4), which is exactly 1 at i = 40.
 */
package net.mcreator.crucifix.procedures;

public class ExpoOutProcedure {
	public static double execute(double i) {
		double time = 0;
		time = i / 40;
		return (time == 1 ? 1 : 1 - Math.pow(2, -10 * time));
	}
}
