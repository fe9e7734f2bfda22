/*
 * Plays the hold animation for the MEGASRACHOKEN item once each time a player starts holding it in
 * the main hand. At the end phase of every player tick, the equipanim player variable acts as a
 * latch. While the item is held and the latch is not 1, the stack's "geckoAnim" tag is set, and
 * the latch is set to 1 and synced. While the item is not held, the latch is set to 0 and synced.
 */
package net.mcreator.crucifix.procedures;

import javax.annotation.Nullable;

import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.item.MegasrachokenItem;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EquipanimProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event. It does the same work as the tick handler.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CrucifixModItems.MEGASRACHOKEN.get())) {
			// If the capability is absent, a fresh default PlayerVariables is read, and the
			// ifPresent writes below do nothing.
			if ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).equipanim != 1) {
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof MegasrachokenItem)) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putString("geckoAnim", "animation.token.hold");
				}
				{
					double _setval = 1;
					entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.equipanim = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			{
				double _setval = 0;
				// This write and sync run on every tick the item is not held, not only when it is
				// first put away.
				entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.equipanim = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
