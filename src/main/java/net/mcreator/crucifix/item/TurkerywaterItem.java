/*
 * Defines a bucket item for the TURKERYWATER fluid. The fluid is passed as a RegistryObject
 * supplier rather than a resolved fluid, so it need not exist yet when the item is constructed.
 */
package net.mcreator.crucifix.item;

import net.mcreator.crucifix.init.CrucifixModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class TurkerywaterItem extends BucketItem {
	public TurkerywaterItem() {
		super(CrucifixModFluids.TURKERYWATER, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
