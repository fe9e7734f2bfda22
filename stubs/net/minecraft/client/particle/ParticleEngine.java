// Stand-in for Minecraft's ParticleEngine: makes particles through their registered providers and ticks them.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
	// No particle json is read, so every sprite set holds this many numbered sprites.
	public static final int SPRITES_PER_SET = 12;
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
	private final ClientLevel level;
	private final List<Particle> particles = new ArrayList<>();

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}

	public ParticleEngine(ClientLevel level) {
		this.level = level;
	}

	public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		PROVIDERS.put(type, registration.m_107419_(new NumberedSprites()));
	}

	// A simple particle type is its own options, so it finds its provider directly; null when none.
	@SuppressWarnings("unchecked")
	public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) PROVIDERS.get(options);
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public void m_107388_() {
		for (Particle particle : new ArrayList<>(particles))
			if (particle.m_107276_())
				particle.m_5989_();
		particles.removeIf(p -> !p.m_107276_());
	}

	// host-side: the live particles
	public List<Particle> particles() {
		return Collections.unmodifiableList(particles);
	}

	private static class NumberedSprites implements SpriteSet {
		private final List<TextureAtlasSprite> sprites = new ArrayList<>();

		NumberedSprites() {
			for (int i = 0; i < SPRITES_PER_SET; i++)
				sprites.add(new TextureAtlasSprite(i));
		}

		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			int i = age * (SPRITES_PER_SET - 1) / Math.max(1, lifetime);
			return sprites.get(Math.max(0, Math.min(SPRITES_PER_SET - 1, i)));
		}

		public TextureAtlasSprite m_213979_(RandomSource random) {
			return sprites.get(random.m_188503_(SPRITES_PER_SET));
		}
	}
}
