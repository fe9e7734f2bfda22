/*
 * Declares the deferred registry for the mod's fluid types and registers one, turkerywater, whose
 * name matches the fluids registered in CrucifixModFluids.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.fluid.types.TurkerywaterFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrucifixModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "crucifix");
	public static final RegistryObject<FluidType> TURKERYWATER_TYPE = REGISTRY.register("turkerywater", () -> new TurkerywaterFluidType());
}
