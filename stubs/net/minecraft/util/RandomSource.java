// Stand-in for Minecraft's RandomSource: only what the mod calls, written from its callers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		Random r = new Random();
		return new RandomSource() {
			public int m_188503_(int bound) {
				return r.nextInt(bound);
			}

			public float m_188501_() {
				return r.nextFloat();
			}

			public double m_188500_() {
				return r.nextDouble();
			}

			public double m_188583_() {
				return r.nextGaussian();
			}
		};
	}

	static RandomSource create() {
		return m_216327_();
	}

	// 0 to bound - 1
	int m_188503_(int bound);

	// 0 to 1, 1 excluded
	float m_188501_();

	double m_188500_();

	double m_188583_();

	default float nextFloat() {
		return m_188501_();
	}
}
