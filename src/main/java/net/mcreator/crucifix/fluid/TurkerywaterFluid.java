/*
 * Wires the Turkerywater fluid together through one shared Properties, with the nested Source and
 * Flowing classes as its two concrete forms.
 */
package net.mcreator.crucifix.fluid;

import net.mcreator.crucifix.init.CrucifixModBlocks;
import net.mcreator.crucifix.init.CrucifixModFluidTypes;
import net.mcreator.crucifix.init.CrucifixModFluids;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class TurkerywaterFluid extends ForgeFlowingFluid {
	/**
	 * Every link is a supplier, so registry objects are looked up only when Forge asks for them.
	 * The block supplier casts to LiquidBlock, which fails if the registered block is some other
	 * kind.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> CrucifixModFluidTypes.TURKERYWATER_TYPE.get(), () -> CrucifixModFluids.TURKERYWATER.get(),
			() -> CrucifixModFluids.FLOWING_TURKERYWATER.get()).bucket(() -> CrucifixModItems.TURKERYWATER_BUCKET.get()).block(() -> (LiquidBlock) CrucifixModBlocks.TURKERYWATER.get());

	/**
	 * Private, so only the nested classes can extend it.
	 */
	private TurkerywaterFluid() {
		super(PROPERTIES);
	}

	public static class Source extends TurkerywaterFluid {
	}

	public static class Flowing extends TurkerywaterFluid {
	}
}
