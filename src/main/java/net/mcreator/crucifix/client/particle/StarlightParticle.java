/*
 * A client-only sprite particle built through the nested provider from a shared SpriteSet. It
 * scales spawn speeds to a fifth, sets f_107226_ to -0.01, and gets an f_107225_ around 200. Its
 * constant packed light value is returned for every partial tick.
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
public class StarlightParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static StarlightParticleProvider provider(SpriteSet spriteSet) {
		return new StarlightParticleProvider(spriteSet);
	}

	public static class StarlightParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public StarlightParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new StarlightParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected StarlightParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// Math.max keeps this at least 1; m_188503_(20) returning 0 or 19 gives 190 or 209.
		this.f_107225_ = Math.max(1, 200 + (this.f_107223_.m_188503_(20) - 10));
		this.f_107226_ = -0.01F;
		this.f_107219_ = false;
		// Speeds are multiplied by 0.2, so 1.0 becomes 0.2.
		this.f_107215_ = vx * 0.2;
		this.f_107216_ = vy * 0.2;
		this.f_107217_ = vz * 0.2;
		this.m_108335_(spriteSet);
	}

	// full brightness
	@Override
	public int m_6355_(float partialTick) {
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
