/*
 * Runs the turkery entry procedures on both sides. On Forge's event bus, one handler reacts to a
 * player changing dimension into crucifix:turkery and passes its level, position and the player to
 * TurkeryPlayerEntersDimensionProcedure. A client-only handler reacts when a client level of that
 * dimension loads and calls TurkeryEnterDimClientProcedure. Both compare keys with ==, which works
 * because ResourceKey.m_135785_ hands back one shared instance per key.
 */
package net.mcreator.crucifix.world.dimension;

import net.mcreator.crucifix.procedures.TurkeryEnterDimClientProcedure;
import net.mcreator.crucifix.procedures.TurkeryPlayerEntersDimensionProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class TurkeryDimension {
	/**
	 * With no dist value, this subscriber is registered on both the client and the server.
	 */
	@Mod.EventBusSubscriber
	public static class Fixers {
		@SubscribeEvent
		public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
			Entity entity = event.getEntity();
			// The event fires after the move, so the level and x, y, z describe where the player
			// arrived.
			Level world = entity.m_9236_();
			double x = entity.m_20185_();
			double y = entity.m_20186_();
			double z = entity.m_20189_();
			if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("crucifix:turkery"))) {
				TurkeryPlayerEntersDimensionProcedure.execute(world, x, y, z, entity);
			}
		}
	}

	/**
	 * The client's side of the same move: its player joins a new client level of that dimension.
	 */
	@Mod.EventBusSubscriber(value = Dist.CLIENT)
	public static class ClientFixers {
		@SubscribeEvent
		public static void onClientLevelLoad(LevelEvent.Load event) {
			// Server levels fire LevelEvent.Load too; the instanceof check limits this handler to
			// client levels.
			if (event.getLevel() instanceof ClientLevel world && world.m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("crucifix:turkery")))
				TurkeryEnterDimClientProcedure.execute();
		}
	}
}
