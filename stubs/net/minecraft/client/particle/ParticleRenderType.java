// Stand-in for Minecraft's ParticleRenderType: only what the mod calls, written from its callers.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new Named("PARTICLE_SHEET_OPAQUE");
	ParticleRenderType f_107432_ = new Named("PARTICLE_SHEET_LIT");

	record Named(String name) implements ParticleRenderType {
	}
}
