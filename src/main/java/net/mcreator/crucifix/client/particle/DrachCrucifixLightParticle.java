/*
 * A client-only sprite particle created through the nested provider, which holds the SpriteSet for
 * each particle. The speeds given at spawn are kept unchanged, f_107226_ is set to 0, and m_6355_
 * returns one constant packed light value.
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
public class DrachCrucifixLightParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static DrachCrucifixLightParticleProvider provider(SpriteSet spriteSet) {
		return new DrachCrucifixLightParticleProvider(spriteSet);
	}

	public static class DrachCrucifixLightParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DrachCrucifixLightParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DrachCrucifixLightParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected DrachCrucifixLightParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Math.max holds this at 1 or above; m_188503_(4) returning 0 gives 8 and returning 3
		// gives 11.
		this.f_107225_ = Math.max(1, 10 + (this.f_107223_.m_188503_(4) - 2));
		this.f_107226_ = 0F;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108335_(spriteSet);
	}

	// full brightness
	@Override
	public int m_6355_(float partialTick) {
		// 15 << 20 is 15728640, OR 240 from 15 << 4, for 15728880, independent of partialTick.
		return 15 << 20 | 15 << 4;
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		// Only delegates to the superclass.
		super.m_5989_();
	}
}
