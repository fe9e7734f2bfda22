/*
 * Registers eleven simple particle types, which carry no extra data, in a deferred registry under
 * the crucifix namespace. Each id string is used exactly as written, so a particle's resource
 * files must use the same spelling.
 */
package net.mcreator.crucifix.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrucifixModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "crucifix");
	/**
	 * The boolean is SimpleParticleType's override-limiter flag. With false, as here and for seven
	 * of the others, the client may skip the particle under its usual distance and
	 * particle-setting limits.
	 */
	public static final RegistryObject<SimpleParticleType> BAD_SOUL = REGISTRY.register("bad_soul", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GUIDED_LIGHT = REGISTRY.register("guided_light", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CRUCIFIX_LIGHT = REGISTRY.register("crucifix_light", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CURCIFIX_LIGHT_FAIL = REGISTRY.register("curcifix_light_fail", () -> new SimpleParticleType(false));
	/**
	 * The flag is true for this one, STAR_CRUCIFIX_LIGHT and KIDEXPLOSION. These three are added
	 * even when far from the camera or when the particle setting would reduce them.
	 */
	public static final RegistryObject<SimpleParticleType> EVIL_LIGHT = REGISTRY.register("evil_light", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> STARLIGHT = REGISTRY.register("starlight", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> STAR_CRUCIFIX_LIGHT = REGISTRY.register("star_crucifix_light", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PLANT_LIGHT = REGISTRY.register("plant_light", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PLANT_CRUCIFIX_LIGHT = REGISTRY.register("plant_crucifix_light", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DRACH_CRUCIFIX_LIGHT = REGISTRY.register("drach_crucifix_light", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> KIDEXPLOSION = REGISTRY.register("kidexplosion", () -> new SimpleParticleType(true));
}
