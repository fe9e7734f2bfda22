/*
 * Client-only glowing particle that drifts slowly upward and spins with a roll that slows and then
 * reverses. It is drawn at full light, with a size that follows its age through
 * GuidedLightParticleVisualScaleProcedure. The provider builds each particle from a spawn position
 * and velocity. The constructor seeds the spin fields that each tick advances, and the size
 * callback reads the age that the base tick increments.
 */
package net.mcreator.crucifix.client.particle;

import net.mcreator.crucifix.procedures.GuidedLightParticleVisualScaleProcedure;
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
public class PlantLightParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static PlantLightParticleProvider provider(SpriteSet spriteSet) {
		return new PlantLightParticleProvider(spriteSet);
	}

	public static class PlantLightParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public PlantLightParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new PlantLightParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected PlantLightParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Random bound 20 yields 0 to 19, so the lifetime is 190 to 209 ticks.
		this.f_107225_ = Math.max(1, 200 + (this.f_107223_.m_188503_(20) - 10));
		// Negative gravity pushes the particle upward, and the spawn velocity is also cut to a
		// fifth below.
		this.f_107226_ = -0.01F;
		this.f_107219_ = false;
		this.f_107215_ = vx * 0.2;
		this.f_107216_ = vy * 0.2;
		this.f_107217_ = vz * 0.2;
		this.angularVelocity = 0.01F;
		this.angularAcceleration = -0.001F;
		this.m_108335_(spriteSet);
	}

	// full brightness
	@Override
	public int m_6355_(float partialTick) {
		// Packs 15 into the sky field (bits 20 to 23) and 15 into the block field (bits 4 to 7),
		// giving 0xF000F0.
		return 15 << 20 | 15 << 4;
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public float m_5902_(float scale) {
		return super.m_5902_(scale) * (float) GuidedLightParticleVisualScaleProcedure.execute(this.f_107224_);
	}

	private float angularVelocity;
	private float angularAcceleration;

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Saving the previous roll before changing it lets the renderer interpolate between ticks.
		// Spin steps are 0.01, 0.009 and so on, so the roll peaks at 0.055 radians after 10 ticks.
		// After that the velocity goes negative and keeps growing, so the spin turns back.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}
