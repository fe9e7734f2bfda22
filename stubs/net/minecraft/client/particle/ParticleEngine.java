// Stand-in for Minecraft's ParticleEngine: makes particles through their registered providers and ticks them.
package net.minecraft.client.particle;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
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
		PROVIDERS.put(type, registration.m_107419_(new DescribedSprites(ForgeRegistries.PARTICLE_TYPES.getKey(type))));
	}

	// A simple particle type is its own options, so it finds its provider directly; null when none.
	@SuppressWarnings("unchecked")
	public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Looks up by the options object itself, not by options.getType() as Minecraft does, so
		// non-simple options never find a provider.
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

	// The sprites that the particle's description assets/<ns>/particles/<name>.json lists; a set with none fails when a sprite is taken.
	private static class DescribedSprites implements SpriteSet {
		private final ResourceLocation id;
		private final List<TextureAtlasSprite> sprites = new ArrayList<>();

		DescribedSprites(ResourceLocation id) {
			this.id = id;
			try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json")) {
				if (in != null)
					for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
						sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
			} catch (java.io.IOException e) {
				throw new RuntimeException(e);
			}
		}

		private List<TextureAtlasSprite> sprites() {
			if (sprites.isEmpty())
				throw new IllegalStateException("No sprites for particle " + id);
			return sprites;
		}

		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			// Clamped and guarded against a zero lifetime, where Minecraft divides by lifetime
			// unchecked: with 3 sprites and lifetime 10, age 5 gives 5*2/10 = 1, and age 12 gives
			// 2 here instead of failing.
			return sprites().get(Math.max(0, Math.min(sprites.size() - 1, age * (sprites.size() - 1) / Math.max(1, lifetime))));
		}

		public TextureAtlasSprite m_213979_(RandomSource random) {
			return sprites().get(random.m_188503_(sprites.size()));
		}
	}
}
