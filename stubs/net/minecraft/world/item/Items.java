// Stand-in for Minecraft's Items: the vanilla items the mod names, plus block items of the vanilla blocks it counts.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
	public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
	public static final Item f_42686_ = register("nether_star", new Item(new Item.Properties()));
	public static final Item f_42741_ = register("elytra", new Item(new Item.Properties().m_41503_(432)));
	/**
	 * This is a plain Item here. In Minecraft the empty bucket is a BucketItem of no fluid, so
	 * using it picks up fluid.
	 */
	public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42740_ = register("shield", new Item(new Item.Properties().m_41503_(336)));
	public static final Item f_42452_ = register("snowball", new Item(new Item.Properties().m_41487_(16)));

	static {
		for (Block block : new Block[] { Blocks.f_50069_, Blocks.f_50080_, Blocks.f_50075_, Blocks.f_50542_, Blocks.f_50320_, Blocks.f_50322_, Blocks.f_220858_ })
			register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties()));
	}

	private static Item register(String id, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
