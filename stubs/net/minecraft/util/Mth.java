// Stand-in for Minecraft's Mth: only what the mod calls, written from its callers.
package net.minecraft.util;

public class Mth {
	// min to max, both included; min when the range is empty
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.m_188503_(max - min + 1);
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}

	// min to max, max excluded; min when the range is empty
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : min + random.m_188500_() * (max - min);
	}

	public static double m_14008_(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static int clamp(int v, int min, int max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double lerp(double t, double a, double b) {
		return a + t * (b - a);
	}
}
