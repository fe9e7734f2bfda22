// Stand-in for Minecraft's LiquidBlock (with Forge's fluid supplier): the block form of a fluid.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.material.FlowingFluid;

public class LiquidBlock extends Block {
	/**
	 * The fluid supplier is dropped here, unlike Minecraft's LiquidBlock, which keeps it.
	 */
	public LiquidBlock(Supplier<? extends FlowingFluid> fluid, Properties properties) {
		super(properties);
	}
}
