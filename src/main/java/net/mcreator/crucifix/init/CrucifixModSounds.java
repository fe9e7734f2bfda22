/*
 * Declares the mod's sound events through a deferred register under the "crucifix" namespace. Each
 * entry's registry name matches the path of the ResourceLocation it wraps, so one id names both
 * the registry entry and the sound asset. The suppliers are lazy: nothing is created until
 * REGISTRY is attached to an event bus and the registry event fires. Until then, calling get() on
 * any field fails.
 */
package net.mcreator.crucifix.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrucifixModSounds {
	/**
	 * Every RegistryObject below is bound to this register, so REGISTRY must be registered on the
	 * mod event bus before registration runs. Otherwise the fields never resolve.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "crucifix");
	/**
	 * The registry name and the ResourceLocation path must stay identical. Renaming only one would
	 * make the entry point at a sound id that does not match its asset key.
	 */
	public static final RegistryObject<SoundEvent> CRUSIFIX_SUCCESS = REGISTRY.register("crusifix_success", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "crusifix_success")));
	public static final RegistryObject<SoundEvent> CRUSIFIX_FAILS = REGISTRY.register("crusifix_fails", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "crusifix_fails")));
	public static final RegistryObject<SoundEvent> SILENCE = REGISTRY.register("silence", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "silence")));
	public static final RegistryObject<SoundEvent> WIN = REGISTRY.register("win", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "win")));
	public static final RegistryObject<SoundEvent> NUHUH = REGISTRY.register("nuhuh", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "nuhuh")));
	public static final RegistryObject<SoundEvent> BWOMP = REGISTRY.register("bwomp", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "bwomp")));
	public static final RegistryObject<SoundEvent> DRIVE = REGISTRY.register("drive", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "drive")));
	/**
	 * Dotted paths such as "entity.behlung.domain" are valid resource paths. They become the id
	 * crucifix:entity.behlung.domain, which must match a key in the mod's sounds definition.
	 */
	public static final RegistryObject<SoundEvent> ENTITY_BEHLUNG_DOMAIN = REGISTRY.register("entity.behlung.domain", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "entity.behlung.domain")));
	public static final RegistryObject<SoundEvent> GENERAL_DOMAIN_MUSIC = REGISTRY.register("general.domain_music", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "general.domain_music")));
	public static final RegistryObject<SoundEvent> ENTITY_BEHLUNG_BOSSFIGHT_INTRO = REGISTRY.register("entity.behlung.bossfight.intro", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "entity.behlung.bossfight.intro")));
	public static final RegistryObject<SoundEvent> ENTITY_BEHLUNG_BOSSFIGHT_LOOP = REGISTRY.register("entity.behlung.bossfight.loop", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "entity.behlung.bossfight.loop")));
	public static final RegistryObject<SoundEvent> ENTITY_BEHLUNG_BOSSFIGHT_OUTRO = REGISTRY.register("entity.behlung.bossfight.outro", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "entity.behlung.bossfight.outro")));
	public static final RegistryObject<SoundEvent> ENTITY_BEHLUNG_DOMAIN_BREAK = REGISTRY.register("entity.behlung.domain_break", () -> SoundEvent.m_262824_(new ResourceLocation("crucifix", "entity.behlung.domain_break")));
}
