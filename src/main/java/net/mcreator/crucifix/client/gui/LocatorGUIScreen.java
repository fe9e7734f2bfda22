/*
 * Shows a locator screen with two text boxes for X and Z coordinates over layered 192-pixel
 * images. On each draw, HasLocatorBatteryProcedure decides whether the front image and the
 * enter-coordinates label appear. The boxes live in public static fields, so getTextboxValues can
 * copy their text into the static textstate map without an instance. Render, tick, key and resize
 * calls all use the boxes, so m_7856_ must run first. Both boxes are also registered in guistate,
 * the map shared with LocatorGUIMenu.
 */
package net.mcreator.crucifix.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.crucifix.init.CrucifixModScreens;
import net.mcreator.crucifix.procedures.HasLocatorBatteryProcedure;
import net.mcreator.crucifix.world.inventory.LocatorGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocatorGUIScreen extends AbstractContainerScreen<LocatorGUIMenu> implements CrucifixModScreens.WidgetScreen {
	private final static HashMap<String, Object> guistate = LocatorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private final static HashMap<String, String> textstate = new HashMap<>();
	public static EditBox inputX;
	public static EditBox inputZ;

	public LocatorGUIScreen(LocatorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 174;
		// Height is 0, so the panel texture covers no area. The visible art sits above the
		// origin through negative y offsets.
		this.f_97727_ = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("crucifix:textures/screens/locator_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are added with m_7787_ rather than m_142416_, so they are drawn here by hand,
		// after super and before tooltips.
		inputX.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		inputZ.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The locatorfront image is drawn later at this same position, so it covers this one
		// whenever a battery is found.
		guiGraphics.m_280163_(new ResourceLocation("crucifix:textures/screens/locatoroffbig.png"), this.f_97735_ + 107, this.f_97736_ - 162, 0, 0, 192, 192, 192, 192);
		guiGraphics.m_280163_(new ResourceLocation("crucifix:textures/screens/locatorback.png"), this.f_97735_ - 128, this.f_97736_ - 161, 0, 0, 192, 192, 192, 192);
		if (HasLocatorBatteryProcedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("crucifix:textures/screens/locatorfront.png"), this.f_97735_ + 107, this.f_97736_ - 162, 0, 0, 192, 192, 192, 192);
		}

		RenderSystem.disableBlend();
	}

	/**
	 * Reads the current box values into the shared map on each call, keyed textin:inputX and
	 * textin:inputZ. It needs m_7856_ to have run first, since the static boxes start as null.
	 */
	public static HashMap<String, String> getTextboxValues() {
		textstate.put("textin:inputX", (inputX.m_94155_()));
		textstate.put("textin:inputZ", (inputZ.m_94155_()));
		return textstate;
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box gets the key first and its result is returned, so the parent handler never
		// acts on keys typed into a box.
		if (inputX.m_93696_())
			return inputX.m_7933_(key, b, c);
		if (inputZ.m_93696_())
			return inputZ.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		inputX.m_94120_();
		inputZ.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Text is saved before super because the parent's resize runs m_7856_ again, which makes
		// new empty boxes; the saved text is then written into the new ones.
		String inputXValue = inputX.m_94155_();
		String inputZValue = inputZ.m_94155_();
		super.m_6574_(minecraft, width, height);
		inputX.m_94144_(inputXValue);
		inputZ.m_94144_(inputZValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The -76 y offset places the label above the origin, since the panel height is 0.
		if (HasLocatorBatteryProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_,

					Component.m_237115_("gui.crucifix.locator_gui.label_enter_coordinates"), 163, -76, -12627958, false);
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This replaces the static box on every call. Older references in guistate are overwritten.
		inputX = new EditBox(this.f_96547_, this.f_97735_ + 165, this.f_97736_ - 45, 84, 18, Component.m_237115_("gui.crucifix.locator_gui.inputX"));
		// Lets each box hold up to 32767 characters.
		inputX.m_94199_(32767);
		guistate.put("text:inputX", inputX);
		this.m_7787_(inputX);
		inputZ = new EditBox(this.f_96547_, this.f_97735_ + 165, this.f_97736_ - 22, 84, 18, Component.m_237115_("gui.crucifix.locator_gui.inputZ"));
		inputZ.m_94199_(32767);
		guistate.put("text:inputZ", inputZ);
		this.m_7787_(inputZ);
	}
}
