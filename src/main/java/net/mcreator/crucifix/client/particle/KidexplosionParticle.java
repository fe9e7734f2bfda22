/*
 * Client-only particle that picks its sprite once at spawn and then only runs the base movement.
 * It falls under gravity 0.3, collides with blocks, and lives about 500 to 700 ticks. The nested
 * provider is the factory the particle engine calls with a spawn position and velocity, and it
 * passes along the shared sprite set.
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
public class KidexplosionParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static KidexplosionParticleProvider provider(SpriteSet spriteSet) {
		return new KidexplosionParticleProvider(spriteSet);
	}

	public static class KidexplosionParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public KidexplosionParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new KidexplosionParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected KidexplosionParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// The random bound of 200 yields 0 to 199, so the lifetime is 500 to 699 ticks. The floor
		// of 1 only matters if these numbers change so that the sum can drop below 1.
		this.f_107225_ = Math.max(1, 600 + (this.f_107223_.m_188503_(200) - 100));
		this.f_107226_ = 0.3F;
		this.f_107219_ = true;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	/**
	 * There is no per-tick sprite change, so the sprite chosen in the constructor stays for the
	 * whole life.
	 */
	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
