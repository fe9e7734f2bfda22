/*
 * On the client, during client setup, links each menu type from CrucifixModMenus to its screen
 * constructor. Also declares an interface for screens that expose their widgets by name.
 */
package net.mcreator.crucifix.init;

import java.util.HashMap;

import net.mcreator.crucifix.client.gui.AprilsroolsScreen;
import net.mcreator.crucifix.client.gui.LocatorGUIScreen;
import net.mcreator.crucifix.client.gui.TurkeryfoolsScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrucifixModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Deferred with enqueueWork so the bindings run on the main thread instead of on the
		// parallel setup worker. By this point the registry entries can be read.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(CrucifixModMenus.LOCATOR_GUI.get(), LocatorGUIScreen::new);
			MenuScreens.m_96206_(CrucifixModMenus.APRILSROOLS.get(), AprilsroolsScreen::new);
			MenuScreens.m_96206_(CrucifixModMenus.TURKERYFOOLS.get(), TurkeryfoolsScreen::new);
		});
	}

	public interface WidgetScreen {
		HashMap<String, Object> getWidgets();
	}
}
