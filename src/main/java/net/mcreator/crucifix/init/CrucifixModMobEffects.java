/*
 * Registers the mod's four status effects in a deferred registry under the crucifix namespace.
 * Each effect class is instantiated by its supplier only when the registry event fires, so the
 * fields hold empty RegistryObjects until then.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.potion.CrucifixedMobEffect;
import net.mcreator.crucifix.potion.FailCrucMobEffect;
import net.mcreator.crucifix.potion.GoldCrucifiedMobEffect;
import net.mcreator.crucifix.potion.RejuvinatingMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrucifixModMobEffects {
	/**
	 * Declared first because the effect fields below call register on it while the class
	 * initializes.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "crucifix");
	public static final RegistryObject<MobEffect> CRUCIFIXED = REGISTRY.register("crucifixed", () -> new CrucifixedMobEffect());
	public static final RegistryObject<MobEffect> FAIL_CRUC = REGISTRY.register("fail_cruc", () -> new FailCrucMobEffect());
	public static final RegistryObject<MobEffect> GOLD_CRUCIFIED = REGISTRY.register("gold_crucified", () -> new GoldCrucifiedMobEffect());
	public static final RegistryObject<MobEffect> REJUVINATING = REGISTRY.register("rejuvinating", () -> new RejuvinatingMobEffect());
}
