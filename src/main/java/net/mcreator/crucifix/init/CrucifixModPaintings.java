/*
 * Registers one painting variant in the mod's deferred painting registry.
 */
package net.mcreator.crucifix.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrucifixModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "crucifix");
	/**
	 * Width 16 and height 32 are in pixels, at 16 per block, so the painting covers one block
	 * across and two blocks up.
	 */
	public static final RegistryObject<PaintingVariant> GOKU = REGISTRY.register("goku", () -> new PaintingVariant(16, 32));
}
