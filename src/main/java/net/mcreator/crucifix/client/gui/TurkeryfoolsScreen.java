/*
 * Shows a fixed-size warning screen with three translated labels and two buttons, proceed and not
 * ready yet. Pressing a button sends a TurkeryfoolsButtonMessage with the button id and the menu's
 * x, y and z to the server. It also calls TurkeryfoolsButtonMessage.handleButtonAction directly on
 * the client. Widgets are rebuilt on each m_7856_ call and stored in guistate, the static map
 * shared with TurkeryfoolsMenu and returned by getWidgets. Escape is handled before the parent's
 * key handling.
 */
package net.mcreator.crucifix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.init.CrucifixModScreens;
import net.mcreator.crucifix.network.TurkeryfoolsButtonMessage;
import net.mcreator.crucifix.world.inventory.TurkeryfoolsMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TurkeryfoolsScreen extends AbstractContainerScreen<TurkeryfoolsMenu> implements CrucifixModScreens.WidgetScreen {
	private final static HashMap<String, Object> guistate = TurkeryfoolsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * This class never writes to the map, so both buttons always send it empty.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_proceed;
	Button button_im_not_ready_yet;

	public TurkeryfoolsScreen(TurkeryfoolsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background goes first and tooltips last, so tooltips stay on top of what super
		// draws.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// No texture is drawn here; only the shader color and blend state are set and reset.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code; returning true stops the parent handler from also
		// processing it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_,

				Component.m_237115_("gui.crucifix.turkeryfools.label_warning"), 67, 20, -1, false);
		// Coordinates are relative to the panel corner, so -49 starts this line left of the
		// panel's 176-pixel width.
		guiGraphics.m_280614_(this.f_96547_,

				Component.m_237115_("gui.crucifix.turkeryfools.label_by_pressing_proceed_you_enable_t"), -49, 41, -1, false);
		guiGraphics.m_280614_(this.f_96547_,

				Component.m_237115_("gui.crucifix.turkeryfools.label_there_is_no_going_back_choose_w"), 4, 57, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		// Proceed uses id 0 and not ready uses id 1; the same id and position go to both the
		// server packet and the local handler call.
		button_proceed = Button.m_253074_(Component.m_237115_("gui.crucifix.turkeryfools.button_proceed"), e -> {
			CrucifixMod.PACKET_HANDLER.sendToServer(new TurkeryfoolsButtonMessage(0, x, y, z, textstate));
			TurkeryfoolsButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 126, this.f_97736_ + 104, 61, 20).m_253136_();
		// Each m_7856_ call replaces this entry, so the key always refers to the live button.
		guistate.put("button:button_proceed", button_proceed);
		this.m_142416_(button_proceed);
		button_im_not_ready_yet = Button.m_253074_(Component.m_237115_("gui.crucifix.turkeryfools.button_im_not_ready_yet"), e -> {
			CrucifixMod.PACKET_HANDLER.sendToServer(new TurkeryfoolsButtonMessage(1, x, y, z, textstate));
			TurkeryfoolsButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ - 45, this.f_97736_ + 101, 108, 20).m_253136_();
		guistate.put("button:button_im_not_ready_yet", button_im_not_ready_yet);
		this.m_142416_(button_im_not_ready_yet);
	}
}
