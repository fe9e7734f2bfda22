/*
 * A fluid type built from default properties, with nothing overridden.
 */
package net.mcreator.crucifix.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class TurkerywaterFluidType extends FluidType {
	public TurkerywaterFluidType() {
		super(FluidType.Properties.create());
	}
}
