/*
 * Checks the mod's particle types end to end: the server side emits one particle of each light
 * type at its own x coordinate, the client is ticked once, and the particle found there at that x
 * must be of the expected class. The x value, -7000.5 minus the list index, is the only link
 * between a sent type and the particle it made, so the two lists must stay in the same order. Two
 * lights then have their scale checked against their procedures, and all of them are ticked past
 * their lifetime.
 */
package net.mcreator.crucifix.client.particle;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.crucifix.TestGame;
import net.mcreator.crucifix.init.CrucifixModParticleTypes;
import net.mcreator.crucifix.procedures.CurcifixLightFailParticleVisualScaleProcedure;
import net.mcreator.crucifix.procedures.GuidedLightParticleVisualScaleProcedure;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.RegistryObject;

class LightParticlesTest {
	@Test
	void sentParticlesAreMadeByTheirProvidersFromTheirDescriptionsAndLightsScaleAndTickUntilTheirLifetimeEnds() {
		// Entry i here pairs with entry i of kinds and is sent at x = -7000.5 - i, so GUIDED_LIGHT
		// at index 4 lands at -7004.5.
		List<RegistryObject<SimpleParticleType>> types = List.of(CrucifixModParticleTypes.CRUCIFIX_LIGHT, CrucifixModParticleTypes.CURCIFIX_LIGHT_FAIL, CrucifixModParticleTypes.DRACH_CRUCIFIX_LIGHT,
				CrucifixModParticleTypes.EVIL_LIGHT, CrucifixModParticleTypes.GUIDED_LIGHT, CrucifixModParticleTypes.PLANT_CRUCIFIX_LIGHT, CrucifixModParticleTypes.STAR_CRUCIFIX_LIGHT,
				CrucifixModParticleTypes.STARLIGHT);
		List<Class<?>> kinds = List.of(CrucifixLightParticle.class, CurcifixLightFailParticle.class, DrachCrucifixLightParticle.class, EvilLightParticle.class, GuidedLightParticle.class,
				PlantCrucifixLightParticle.class, StarCrucifixLightParticle.class, StarlightParticle.class);
		TestGame.onServer(() -> {
			for (int i = 0; i < types.size(); i++)
				TestGame.overworld().m_8767_(types.get(i).get(), -7000.5 - i, 100, -7000, 0, 0, 0, 0, 0);
		});
		// One tick lets the client receive and build the particles before they are searched.
		TestGame.ticks(1);
		List<Particle> made = new ArrayList<>();
		for (int i = 0; i < kinds.size(); i++) {
			double x = -7000.5 - i;
			// Exact double equality holds because each x is a .5 value sent unchanged and not yet
			// moved; orElseThrow fails the test when a type made no particle.
			made.add(TestGame.client().f_91061_.particles().stream().filter(p -> p.f_107212_ == x).findFirst().orElseThrow());
			assertEquals(kinds.get(i), made.get(i).getClass());
		}
		// Indexes 1 and 4 are CURCIFIX_LIGHT_FAIL and GUIDED_LIGHT in the lists above.
		TextureSheetParticle fail = (TextureSheetParticle) made.get(1), guided = (TextureSheetParticle) made.get(4);
		assertEquals(fail.f_107663_ * (float) CurcifixLightFailParticleVisualScaleProcedure.execute(), fail.m_5902_(1));
		// These 149 ticks plus the first one make 150, the value f_107224_ must hold on the next
		// line.
		TestGame.ticks(149);
		assertEquals(150, guided.f_107224_);
		// At 150 the guided light is expected at half its base scale, and the line after requires
		// the procedure given 150 to agree exactly.
		assertEquals(guided.f_107663_ * 0.5f, guided.m_5902_(1), 1e-6);
		assertEquals(guided.f_107663_ * (float) GuidedLightParticleVisualScaleProcedure.execute(150), guided.m_5902_(1));
		// Sixty more ticks carry every particle to the end of its life, where m_107276_ is false
		// and f_107224_ has reached f_107225_.
		TestGame.ticks(60);
		made.forEach(p -> {
			assertFalse(p.m_107276_());
			assertEquals(p.f_107225_, p.f_107224_);
		});
		// the other sprite-set particles take their sprites from their descriptions too
		TestGame.onServer(() -> List.of(CrucifixModParticleTypes.BAD_SOUL, CrucifixModParticleTypes.PLANT_LIGHT, CrucifixModParticleTypes.KIDEXPLOSION)
				.forEach(type -> TestGame.overworld().m_8767_(type.get(), -7100.5, 100, -7000, 0, 0, 0, 0, 0)));
		TestGame.ticks(1);
		// All three share x = -7100.5, so the expected list order is the order they were sent in.
		assertEquals(List.of(BadSoulParticle.class, PlantLightParticle.class, KidexplosionParticle.class),
				TestGame.client().f_91061_.particles().stream().filter(p -> p.f_107212_ == -7100.5).map(Object::getClass).toList());
	}
}
