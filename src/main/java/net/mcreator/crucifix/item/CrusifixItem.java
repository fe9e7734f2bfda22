/*
 * An item whose glow on the client is decided for each stack by CrusifixMakeItemGlowProcedure.
 */
package net.mcreator.crucifix.item;

import net.mcreator.crucifix.procedures.CrusifixMakeItemGlowProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Damageable so that its glow can wear off: it glows while its damage is 2 or less.
 */
public class CrusifixItem extends Item {
	public CrusifixItem() {
		super(new Item.Properties().m_41503_(100).m_41497_(Rarity.COMMON));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		// The procedure receives only the stack, so its answer comes from that stack's own data.
		// @OnlyIn keeps this override off a dedicated server.
		return CrusifixMakeItemGlowProcedure.execute(itemstack);
	}
}
