/*
 * Each frame, after every vanilla overlay, reads the local player's capability values and draws up
 * to three parts: a centered two-line dialogue when a name is stored, a centered transition title
 * while the transition counter is not negative, and a 96-pixel locator panel at the bottom-right
 * whose horizontal offset comes from a slide procedure. Nothing here changes state; it only reads
 * the values it is given.
 */
package net.mcreator.crucifix.client.screens;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.mcreator.crucifix.procedures.BackInProcedure;
import net.mcreator.crucifix.procedures.BackoutProcedure;
import net.mcreator.crucifix.procedures.HasLocatorBatteryProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws, from the local player's values, the dialogue line, the day title of a transition and the
 * locator panel.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HudOverlay {
	@SubscribeEvent
	public static void registerOverlay(RegisterGuiOverlaysEvent event) {
		// Registered on the mod event bus during client start-up; above-all placement means the
		// vanilla HUD elements are drawn first and this layer lands on top.
		event.registerAboveAll("hud", HudOverlay::render);
	}

	public static void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int w, int h) {
		// There is no local player outside a world, for example on the title screen, so nothing is
		// drawn then.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		Font font = Minecraft.m_91087_().f_91062_;
		// When the capability is absent, a fresh default set is used, so the frame draws from
		// default values instead of failing.
		CrucifixModVariables.PlayerVariables vars = entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables());
		if (vars.dialoge.m_128441_("name")) {
			// "RiGiB" as stored by the dialogue, e.g. 200i200i200; anything else is drawn white
			int color = -1;
			try {
				String[] rgb = vars.dialoge.m_128461_("color").split("i");
				// Example: "200i100i50" gives 0xFF000000 | 0xC80000 | 0x6400 | 0x32 = 0xFFC86432,
				// which is opaque. A missing part or a non-number throws, and the empty catch
				// keeps -1, which is opaque white.
				color = 0xFF000000 | Integer.parseInt(rgb[0]) << 16 | Integer.parseInt(rgb[1]) << 8 | Integer.parseInt(rgb[2]);
			} catch (RuntimeException e) {
			}
			String name = vars.dialoge.m_128461_("name");
			String text = vars.dialoge.m_128461_("text");
			// Centered by halving the spare width: a 40-pixel name on a 320-pixel-wide screen
			// starts at x 140. The text line sits 12 pixels lower, and neither line has a shadow.
			guiGraphics.m_280614_(font, Component.m_237113_(name), (w - font.m_92895_(name)) / 2, h - 80, color, false);
			guiGraphics.m_280614_(font, Component.m_237113_(text), (w - font.m_92895_(text)) / 2, h - 68, color, false);
		}
		// transitionanim counts up from 0 while a transition runs and is negative when idle
		if (vars.transitionanim >= 0)
			guiGraphics.m_280614_(font, Component.m_237113_(vars.TransitionText), (w - font.m_92895_(vars.TransitionText)) / 2, h / 2 - 4, -1, false);
		// locatorinrpl runs 1..20: the panel slides in from the right while on, and back out when off
		if (vars.locatorinrpl > 1) {
			double slide = vars.locatoron ? BackoutProcedure.execute(vars.locatorinrpl / 20) : BackInProcedure.execute(vars.locatorinrpl / 20);
			// The slide value acts as the visible share of the 96-pixel panel: 1 gives x = w - 96
			// (fully shown), 0.5 gives w - 48, and 0 puts it just past the right edge.
			int x = w - (int) (96 * slide);
			// The off image is always the base; the front image is drawn over it only when a
			// battery is present.
			guiGraphics.m_280163_(new ResourceLocation("crucifix:textures/screens/locatoroffbig.png"), x, h - 96, 0, 0, 96, 96, 96, 96);
			if (HasLocatorBatteryProcedure.execute(entity)) {
				guiGraphics.m_280163_(new ResourceLocation("crucifix:textures/screens/locatorfront.png"), x, h - 96, 0, 0, 96, 96, 96, 96);
				// Battery life is truncated, not rounded, so 37.9 shows as 37. It is drawn inside
				// the panel near its lower-left corner.
				guiGraphics.m_280614_(font, Component.m_237113_("" + (int) vars.BatteryLife), x + 8, h - 20, -12627958, false);
			}
		}
	}
}
