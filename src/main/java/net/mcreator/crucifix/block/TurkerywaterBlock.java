/*
 * A liquid block for the TURKERYWATER fluid, passed as a supplier, so the fluid is looked up when
 * the supplier is called, not when the block is built.
 */
package net.mcreator.crucifix.block;

import net.mcreator.crucifix.init.CrucifixModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TurkerywaterBlock extends LiquidBlock {
	public TurkerywaterBlock() {
		super(() -> CrucifixModFluids.TURKERYWATER.get(), BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60910_().m_278788_());
	}
}
