/*
 * Defines one client key binding that, on each fresh press, sends a MysteryBindMessage to the
 * server and also runs the same press action locally. A separate listener on the default Forge bus
 * calls m_90859_ on the binding every client tick while f_91080_ is null.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.network.MysteryBindMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrucifixModKeyMappings {
	public static final KeyMapping MYSTERY_BIND = new KeyMapping("key.crucifix.mystery_bind", 72, "key.categories.ui") {
		// Remembers the last value passed in, so the message goes out only when that value changes
		// to true, not on every call while it stays true.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean value) {
			super.m_7249_(value);
			if (isDownOld != value && value) {
				// Both arguments are zero. Because pressAction is also called on this side, the
				// action runs on both client and server.
				CrucifixMod.PACKET_HANDLER.sendToServer(new MysteryBindMessage(0, 0));
				MysteryBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = value;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MYSTERY_BIND);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				MYSTERY_BIND.m_90859_();
			}
		}
	}
}
