/*
 * Returns 0 at frame 0 and exactly 1 at frame 87, oscillating in between; frames beyond 87 aren't
 * clamped.
 */
package net.mcreator.crucifix.procedures;

public class CrucifyAnimationProcedure {
	public static double execute(double frame) {
		double c4 = 0;
		double time = 0;
		c4 = (2 * Math.PI) / 3;
		time = frame / 87;
		// elastic ease-in over 87 frames
		return (time == 0 ? 0 : (time == 1 ? 1 : (-Math.pow(2, 10 * time - 10)) * Math.sin((time * 10 - 10.75) * c4)));

	}
}
