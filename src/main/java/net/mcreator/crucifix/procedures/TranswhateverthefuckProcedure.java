/*
 * Advances a per-player transition counter at the end of every player tick. A transitionanim below
 * 0 is idle; from 0 upward it climbs by one each tick and is reset to -1 once it reaches 169. Each
 * change is synced, so a counter started at 0 runs for 169 ticks.
 */
package net.mcreator.crucifix.procedures;

import javax.annotation.Nullable;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TranswhateverthefuckProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry for callers outside the tick event; it runs the same single step with no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).transitionanim >= 0) {
			{
				double _setval = (entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).transitionanim + 1;
				entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.transitionanim = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The value is reread after the increment, so the tick that reaches 169 resets at
			// once. For example, 168 becomes 169 and then -1 in the same call.
			if ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).transitionanim >= 169) {
				entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.transitionanim = -1;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
