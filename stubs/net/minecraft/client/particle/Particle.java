// Stand-in for Minecraft's Particle: only what the mod calls, written from its callers.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

// Lives until its age reaches its lifetime; each tick gravity pulls it down and it moves by its
// speed, which air slows by 2%. Nothing collides: hasPhysics is kept but not used. Fields are
// public so the host can read a particle's state.
public abstract class Particle {
	public final ClientLevel f_107208_;
	public double f_107212_, f_107213_, f_107214_;
	public double f_107215_, f_107216_, f_107217_;
	public int f_107224_;
	public int f_107225_ = 20;
	public float f_107226_;
	public boolean f_107219_ = true;
	public boolean f_107220_;
	public final RandomSource f_107223_ = RandomSource.m_216327_();
	public float f_107231_, f_107204_;
	public float f_107221_, f_107222_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
	}

	/**
	 * Sets the speeds exactly as given; Minecraft's constructor adds random spread to them and
	 * draws a random lifetime.
	 */
	public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this(level, x, y, z);
		this.f_107215_ = xd;
		this.f_107216_ = yd;
		this.f_107217_ = zd;
	}

	protected void m_107250_(float width, float height) {
		f_107221_ = width;
		f_107222_ = height;
	}

	public void m_5989_() {
		// Pre-increment ends the particle one tick sooner than Minecraft's age++ check: with
		// lifetime 20 it moves 19 times here, 20 there.
		if (++f_107224_ >= f_107225_) {
			m_107274_();
			return;
		}
		f_107216_ -= 0.04 * f_107226_;
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
		f_107215_ *= 0.98;
		f_107216_ *= 0.98;
		f_107217_ *= 0.98;
	}

	public void m_107274_() {
		f_107220_ = true;
	}

	public boolean m_107276_() {
		return !f_107220_;
	}

	// no lighting in the stand-in: 0 unless a particle says otherwise
	public int m_6355_(float partialTick) {
		return 0;
	}

	public abstract ParticleRenderType m_7556_();
}
