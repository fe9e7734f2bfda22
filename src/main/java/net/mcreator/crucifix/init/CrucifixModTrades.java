/*
 * Adds villager trades on the Forge event bus for a single profession, at trade level 4.
 */
package net.mcreator.crucifix.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CrucifixModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == VillagerProfession.f_35589_) {
			// Each listing asks for 17 of Items.f_42616_ plus one CROSS and gives one CRUCIFIX. It
			// allows 1 use, grants 80 experience and applies a 1.0 price multiplier.
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_, 17), new ItemStack(CrucifixModItems.CROSS.get()), new ItemStack(CrucifixModItems.CRUCIFIX.get()), 1, 80, 1f));
			event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Items.f_42616_, 17), new ItemStack(CrucifixModItems.CROSS.get()), new ItemStack(CrucifixModItems.CRUCIFIX.get()), 1, 80, 1f));
		}
	}
}
