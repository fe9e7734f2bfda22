/*
 * Registers client-side particle renderers when the Forge mod event bus fires the
 * particle-provider registration event. Each registration pairs one particle type from
 * CrucifixModParticleTypes with the matching particle class's provider factory. The game then uses
 * that factory to build particles of that type. The class holds no state, and registerParticles
 * only needs to run once, during that event.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.client.particle.BadSoulParticle;
import net.mcreator.crucifix.client.particle.CrucifixLightParticle;
import net.mcreator.crucifix.client.particle.CurcifixLightFailParticle;
import net.mcreator.crucifix.client.particle.DrachCrucifixLightParticle;
import net.mcreator.crucifix.client.particle.EvilLightParticle;
import net.mcreator.crucifix.client.particle.GuidedLightParticle;
import net.mcreator.crucifix.client.particle.KidexplosionParticle;
import net.mcreator.crucifix.client.particle.PlantCrucifixLightParticle;
import net.mcreator.crucifix.client.particle.PlantLightParticle;
import net.mcreator.crucifix.client.particle.StarCrucifixLightParticle;
import net.mcreator.crucifix.client.particle.StarlightParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrucifixModParticles {
	/**
	 * Found by the annotation scan and called by the mod bus on the client only. Calling get() on
	 * each RegistryObject relies on the particle types already being registered, which Forge
	 * finishes before this event fires.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider the sprite set loaded for that particle type's
		// texture list. A type registered without a provider here cannot be spawned on the client.
		event.registerSpriteSet(CrucifixModParticleTypes.BAD_SOUL.get(), BadSoulParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.GUIDED_LIGHT.get(), GuidedLightParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.CRUCIFIX_LIGHT.get(), CrucifixLightParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.CURCIFIX_LIGHT_FAIL.get(), CurcifixLightFailParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.EVIL_LIGHT.get(), EvilLightParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.STARLIGHT.get(), StarlightParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.STAR_CRUCIFIX_LIGHT.get(), StarCrucifixLightParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.PLANT_LIGHT.get(), PlantLightParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.PLANT_CRUCIFIX_LIGHT.get(), PlantCrucifixLightParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.DRACH_CRUCIFIX_LIGHT.get(), DrachCrucifixLightParticle::provider);
		event.registerSpriteSet(CrucifixModParticleTypes.KIDEXPLOSION.get(), KidexplosionParticle::provider);
	}
}
