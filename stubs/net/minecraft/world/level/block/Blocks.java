// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only strength and occlusion are set; unlike the game, no block asks for a tool and all share one
 * sound.
 */
public class Blocks {
	public static final Block f_50016_ = register("air", air());
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6.0F)));
	public static final Block f_50080_ = register("obsidian", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(50.0F, 1200.0F)));
	public static final Block f_50075_ = register("iron_block", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 6.0F)));
	public static final Block f_50542_ = register("white_concrete", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.8F)));
	public static final Block f_50320_ = register("dragon_head", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.0F).m_60955_()));
	public static final Block f_50322_ = register("anvil", new Block(BlockBehaviour.Properties.m_284310_().m_60913_(5.0F, 1200.0F).m_60955_()));
	public static final Block f_220858_ = register("sculk_shrieker", new Block(BlockBehaviour.Properties.m_284310_().m_60978_(3.0F).m_60955_()));

	private static Block air() {
		BlockBehaviour.Properties p = BlockBehaviour.Properties.m_284310_().m_60910_();
		p.air = true;
		return new Block(p);
	}

	private static Block register(String id, Block block) {
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
