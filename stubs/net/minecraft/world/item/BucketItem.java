// Stand-in for Forge's BucketItem: a bucket of one fluid.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public class BucketItem extends Item {
	private final Supplier<? extends Fluid> fluid;

	public BucketItem(Supplier<? extends Fluid> fluid, Properties properties) {
		super(properties);
		this.fluid = fluid;
	}

	public Fluid getFluid() {
		return fluid.get();
	}

	/** Host side: emptied on a block face (the game aims it with a ray), it puts its fluid's block there and leaves an empty bucket, unless in creative. */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!(getFluid() instanceof ForgeFlowingFluid forgeFluid))
			return InteractionResult.PASS;
		// This is always the neighbour across the face. Minecraft places into the clicked block
		// itself when that block can hold the fluid.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		context.m_43725_().m_7731_(pos, forgeFluid.block(), 11);
		System.out.printf("[bucket] %s emptied at %d %d %d in %s%n", getFluid(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), context.m_43725_());
		if (context.m_43723_() != null && !context.m_43723_().m_7500_())
			context.m_43723_().m_21008_(context.m_43724_(), new ItemStack(Items.f_42446_));
		return InteractionResult.m_19078_(context.m_43725_().m_5776_());
	}
}
