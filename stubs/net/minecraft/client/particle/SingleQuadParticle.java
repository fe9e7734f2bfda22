// Stand-in for Minecraft's SingleQuadParticle: a particle drawn as one square of quadSize.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	/**
	 * Fixed at 0.1; Minecraft randomises it between 0.1 and 0.2.
	 */
	public float f_107663_ = 0.1F;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public float m_5902_(float partialTicks) {
		return f_107663_;
	}
}
