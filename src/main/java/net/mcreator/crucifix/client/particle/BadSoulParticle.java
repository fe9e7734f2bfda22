/*
 * Client-only particle that plays an 11-frame sprite animation once over a fixed 21-tick life. It
 * floats at its spawn velocity with no gravity or block collision. The nested provider is the
 * factory the particle engine calls with a spawn position and velocity. It hands the shared sprite
 * set to each new particle, which keeps it so that every tick can pick the next frame.
 */
package net.mcreator.crucifix.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BadSoulParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static BadSoulParticleProvider provider(SpriteSet spriteSet) {
		return new BadSoulParticleProvider(spriteSet);
	}

	public static class BadSoulParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BadSoulParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new BadSoulParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected BadSoulParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Doubles the drawn quad size without changing the 0.2 bounding box set just above.
		this.f_107663_ *= 2;
		this.f_107225_ = 21;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		if (!this.f_107220_) {
			// Each frame lasts two ticks. Age 7 gives frame 3 and passes 4 of 11 to the sprite
			// set. Ages 0 to 20 cover frames 0 to 10, so the modulo only wraps if the particle
			// outlives 21 ticks.
			int frame = this.f_107224_ / 2;
			int spriteIndex = frame % 11;
			this.m_108337_(this.spriteSet.m_5819_(spriteIndex + 1, 11));
		}
	}
}
