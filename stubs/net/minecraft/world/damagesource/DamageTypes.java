// Stand-in for Minecraft's DamageTypes: the vanilla damage type keys the mod names, registered with their message ids.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268448_ = key("on_fire");
	public static final ResourceKey<DamageType> f_268450_ = key("fall");
	public static final ResourceKey<DamageType> f_268482_ = key("freeze");
	public static final ResourceKey<DamageType> f_268493_ = key("lightning_bolt");
	public static final ResourceKey<DamageType> f_268515_ = key("magic");
	public static final ResourceKey<DamageType> f_268526_ = key("dragon_breath");
	public static final ResourceKey<DamageType> f_268565_ = key("explosion");
	public static final ResourceKey<DamageType> f_268566_ = key("mob_attack");
	public static final ResourceKey<DamageType> f_268585_ = key("cactus");
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire");
	public static final ResourceKey<DamageType> f_268641_ = key("trident");
	public static final ResourceKey<DamageType> f_268671_ = key("drown");
	public static final ResourceKey<DamageType> f_268714_ = key("wither");
	public static final ResourceKey<DamageType> f_268722_ = key("lava");

	private static ResourceKey<DamageType> key(String id) {
		// Each message id here is the key's path; the game's differ for some, such as onFire,
		// inFire, lightningBolt, dragonBreath, and mob for mob_attack.
		ForgeRegistries.registry(Registries.f_268580_).register(new ResourceLocation(id), new DamageType(id));
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
	}
}
