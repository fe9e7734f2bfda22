/*
 * Drives the Locator key, the Locator, Aprilsrools and Turkeryfools screens, and the HUD through
 * TestGame's LOCAL player and the client. Assertions check both the server capability and the
 * client's copy of the player variables. Changes made with onServer are followed by a tick so the
 * client catches up. Each test snapshots LOCAL's variables first and restores them afterwards,
 * emptying the hand and closing any screen, so tests can run in any order on the shared player.
 */
package net.mcreator.crucifix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.crucifix.client.gui.AprilsroolsScreen;
import net.mcreator.crucifix.client.gui.LocatorGUIScreen;
import net.mcreator.crucifix.client.gui.TurkeryfoolsScreen;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.init.CrucifixModScreens;
import net.mcreator.crucifix.network.AprilsroolsButtonMessage;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.mcreator.crucifix.world.inventory.LocatorGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.client.gui.components.Button;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

/** The key, the three screens and the HUD, driven on the LOCAL player as the game drives them. */
class ScreensKeyAndHudTest {
	/**
	 * P is the server side of the client's own player; MC.f_91074_ is the client copy whose
	 * variables are compared against P.
	 */
	static final ServerPlayer P = TestGame.LOCAL;
	static final Minecraft MC = TestGame.client();
	Tag saved;

	static CrucifixModVariables.PlayerVariables vars(Player p) {
		return p.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow();
	}

	static void hold(Item item) {
		// null means an empty hand; the tick afterwards lets the new stack reach the client.
		TestGame.onServer(() -> P.m_21008_(InteractionHand.MAIN_HAND, item == null ? ItemStack.f_41583_ : new ItemStack(item)));
		TestGame.ticks(1);
	}

	// right-click with the held item on the server; the client opens the screen before the next tick
	static <T> T use(Class<T> screen) {
		TestGame.onServer(() -> P.useItem(InteractionHand.MAIN_HAND));
		TestGame.ticks(1);
		// Fails unless the client's current screen MC.f_91080_ has the requested class, and
		// returns it already cast.
		return assertInstanceOf(screen, MC.f_91080_);
	}

	static Button button(CrucifixModScreens.WidgetScreen screen, String name) {
		// Widgets are keyed "button:" plus their name; the cast fails if that key holds something
		// that is not a Button.
		return (Button) screen.getWidgets().get("button:" + name);
	}

	static boolean done(String adv) {
		// Looks up the advancement by id and asks LOCAL's progress whether it is complete, on the
		// server thread.
		return TestGame.SERVER.call(() -> P.m_8960_().m_135996_(P.f_8924_.m_129889_().m_136041_(new ResourceLocation(adv))).m_8193_());
	}

	// what the screen draws; each texture it blits is shipped
	static List<Drawn> drawn(LocatorGUIScreen screen) {
		GuiGraphics g = new GuiGraphics();
		screen.m_88315_(g, 0, 0, 0);
		g.drawn().stream().filter(d -> d.kind().equals("blit"))
				.forEach(d -> assertTrue(TestGame.shipped(d.value()), d.value()));
		return g.drawn();
	}

	@BeforeEach
	void save() {
		// Takes a snapshot of LOCAL's variables before each test, read on the server thread.
		saved = TestGame.SERVER.call(() -> vars(P).writeNBT());
	}

	@AfterEach
	void restore() {
		// Closes any screen left open so its menu does not carry over into the next test.
		if (MC.f_91080_ != null)
			MC.f_91074_.m_6915_();
		TestGame.onServer(() -> {
			P.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			vars(P).readNBT(saved);
			// Syncing after the restore puts the client copy back as well, before the next test
			// runs.
			vars(P).syncPlayerVariables(P);
		});
		TestGame.ticks(1);
	}

	@Test
	void mysteryKeyTogglesTheLocatorOnBothSidesOnlyWithALocator() {
		assertEquals("Local", MC.f_91074_.m_36316_().getName());
		// Key code 72 is first pressed with nothing held, so locatoron must stay false on both
		// sides.
		MC.pressKey(72);
		TestGame.ticks(1);
		assertFalse(vars(P).locatoron);
		assertFalse(vars(MC.f_91074_).locatoron);
		hold(CrucifixModItems.LOCATOR.get());
		MC.pressKey(72);
		TestGame.ticks(1);
		assertTrue(vars(P).locatoron);
		assertTrue(vars(MC.f_91074_).locatoron);
		MC.pressKey(72);
		TestGame.ticks(1);
		assertFalse(vars(P).locatoron);
		assertFalse(vars(MC.f_91074_).locatoron);
	}

	@Test
	void locatorInrplClimbsToTwentyWhileOnAndCarriedThenFallsToOne() {
		hold(CrucifixModItems.LOCATOR.get());
		MC.pressKey(72);
		// locatorinrpl climbs by one per tick: 5 after 5 ticks, and it stops at 20.
		TestGame.ticks(5);
		assertEquals(5, vars(P).locatorinrpl);
		TestGame.ticks(20);
		assertEquals(20, vars(P).locatorinrpl);
		assertEquals(20, vars(MC.f_91074_).locatorinrpl);
		// With the Locator no longer carried, the value falls: 20 becomes 16 after 3 ticks and
		// reaches its floor of 1 within 30 more.
		hold(null); // still on, no longer carried
		TestGame.ticks(3);
		assertEquals(16, vars(P).locatorinrpl);
		TestGame.ticks(30);
		assertEquals(1, vars(P).locatorinrpl);
	}

	@Test
	void locatorScreenShowsItsBoxesFilledFromThePoiAndLightsUpWithAnIronBatteryInItsSlots() {
		// The boxes round the POI: x 1234.7 shows as "1235" and z -567.2 as "-567".
		TestGame.onServer(() -> vars(P).locatorPOI = new Vec3(1234.7, 64, -567.2));
		hold(CrucifixModItems.LOCATOR.get());
		// The key turns the Locator on before it is used to open the screen.
		MC.pressKey(72);
		LocatorGUIScreen screen = use(LocatorGUIScreen.class);
		// inputX and inputZ are static fields, and the screen's widget map must hold those very
		// objects.
		assertSame(LocatorGUIScreen.inputX, screen.getWidgets().get("text:inputX"));
		assertSame(LocatorGUIScreen.inputZ, screen.getWidgets().get("text:inputZ"));
		assertEquals(List.of("1235", "-567"), List.of(LocatorGUIScreen.inputX.m_94155_(), LocatorGUIScreen.inputZ.m_94155_()));
		assertTrue(screen.widgets().containsAll(List.of(LocatorGUIScreen.inputX, LocatorGUIScreen.inputZ)));
		// Without a battery, neither the front texture nor the prompt text is drawn.
		assertTrue(drawn(screen).stream().noneMatch(d -> d.value().contains("locatorfront") || d.value().equals("Enter coordinates")));
		LocatorGUIMenu menu = assertInstanceOf(LocatorGUIMenu.class, P.f_36096_);
		// Slots 0 and 1 are the battery slots, which the menu adds first.
		Slot slot0 = menu.m_38853_(0), slot1 = menu.m_38853_(1);
		assertFalse(slot0.m_5857_(new ItemStack(CrucifixModItems.LOCATOR.get())));
		assertTrue(slot1.m_5857_(new ItemStack(CrucifixModItems.IRONBATTERY.get())));
		// Inserted on the server thread through the menu's slot, not directly into the item.
		TestGame.onServer(() -> slot0.m_5852_(new ItemStack(CrucifixModItems.IRONBATTERY.get())));
		// the battery went into the held Locator's own slot 0
		assertSame(CrucifixModItems.IRONBATTERY.get(), P.m_21205_().getCapability(ForgeCapabilities.ITEM_HANDLER).orElseThrow().getStackInSlot(0).m_41720_());
		// Two ticks let BatteryLife rise on the server and reach the client.
		TestGame.ticks(2);
		assertTrue(vars(MC.f_91074_).BatteryLife > 0);
		List<Drawn> lit = drawn(screen);
		assertTrue(lit.stream().anyMatch(d -> d.value().equals("crucifix:textures/screens/locatorfront.png")));
		assertTrue(lit.stream().anyMatch(d -> d.value().equals("Enter coordinates")));
		// Closing and reopening shows that the boxes keep the POI values.
		MC.f_91074_.m_6915_();
		use(LocatorGUIScreen.class);
		assertEquals(List.of("1235", "-567"), List.of(LocatorGUIScreen.inputX.m_94155_(), LocatorGUIScreen.inputZ.m_94155_()));
	}

	@Test
	void aprilsroolsProceedSignsTheSrachTract() {
		hold(CrucifixModItems.SRACHTRACT.get());
		// Clicking proceed must close the screen and return LOCAL to its own inventory menu
		// f_36095_.
		button(use(AprilsroolsScreen.class), "button_proceed").m_5691_();
		assertNull(MC.f_91080_);
		assertSame(P.f_36095_, P.f_36096_);
		assertTrue(vars(P).hellnaw);
		assertTrue(vars(MC.f_91074_).hellnaw);
		assertTrue(done("crucifix:srachtractsigned"));
		// After 200 ticks the quest key must have moved on to craftsrachifix.
		TestGame.ticks(200);
		assertEquals("craftsrachifix", vars(P).questthing.m_128461_("key"));
	}

	@Test
	void turkeryfoolsProceedSignsTheMrachTract() {
		hold(CrucifixModItems.MRACH_TRACT.get());
		button(use(TurkeryfoolsScreen.class), "button_proceed").m_5691_();
		assertNull(MC.f_91080_);
		assertTrue(vars(P).turkerylore);
		assertTrue(vars(MC.f_91074_).turkerylore);
		assertTrue(done("crucifix:mrach_tract_sign"));
		TestGame.ticks(200);
		// After 200 ticks the quest key must have moved on to craft_frame.
		assertEquals("craft_frame", vars(P).questthing.m_128461_("key"));
	}

	@Test
	void notReadyClosesAndTheServerIgnoresButtonsOfAScreenNotOpen() {
		hold(CrucifixModItems.MRACH_TRACT.get());
		button(use(TurkeryfoolsScreen.class), "button_im_not_ready_yet").m_5691_();
		assertNull(MC.f_91080_);
		assertSame(P.f_36095_, P.f_36096_);
		assertFalse(vars(P).turkerylore);
		assertFalse(vars(MC.f_91074_).turkerylore);
		// An Aprilsrools button message sent while that screen is not open must leave hellnaw
		// false.
		CrucifixMod.PACKET_HANDLER.sendToServer(new AprilsroolsButtonMessage(0, 0, 0, 0, new HashMap<>()));
		assertFalse(vars(P).hellnaw);
	}

	@Test
	void overlayDrawsTheDialogueLineTheDayTitleAndTheEasedLocatorPanel() {
		CrucifixModVariables.PlayerVariables v = vars(MC.f_91074_);
		// Resets the client copy to default values; with nothing set, renderGui must draw nothing
		// at all.
		v.readNBT(new CrucifixModVariables.PlayerVariables().writeNBT());
		GuiGraphics idle = new GuiGraphics();
		MC.renderGui(idle);
		assertEquals(List.of(), idle.drawn());
		v.dialoge.m_128359_("name", "???");
		v.dialoge.m_128359_("text", "why");
		// The colour string holds r, g and b separated by "i": 200 = 0xC8, 100 = 0x64 and 50 =
		// 0x32, giving 0xFFC86432 with full alpha.
		v.dialoge.m_128359_("color", "200i100i50");
		v.transitionanim = 5;
		v.TransitionText = "Day 4";
		v.locatoron = true;
		v.BatteryLife = 90;
		v.locatorinrpl = 20;
		GuiGraphics g = new GuiGraphics();
		MC.renderGui(g);
		// The name is drawn 12 pixels above the text. The day title is drawn in opaque white (-1).
		// The panel's back and front both sit at 331, 144.
		assertTrue(g.drawn().containsAll(List.of(new Drawn("text", "???", 204, 160, 0xFFC86432), new Drawn("text", "why", 204, 172, 0xFFC86432),
				new Drawn("text", "Day 4", 198, 116, -1), new Drawn("blit", "crucifix:textures/screens/locatoroffbig.png", 331, 144, 0),
				new Drawn("blit", "crucifix:textures/screens/locatorfront.png", 331, 144, 0))));
		assertTrue(g.drawn().stream().anyMatch(d -> d.value().equals("90")));
		// half way: sliding in it is past the middle, sliding out it has not yet left the edge
		v.locatorinrpl = 10;
		// At locatorinrpl 10 the panel lies left of x 427 - 48 while the Locator is on, and right
		// of it once it is off, so the easing depends on direction.
		assertTrue(panelX() < 427 - 48);
		v.locatoron = false;
		assertTrue(panelX() > 427 - 48);
		// A colour that does not parse falls back to -1, opaque white, for the text.
		v.dialoge.m_128359_("color", "red");
		GuiGraphics bad = new GuiGraphics();
		MC.renderGui(bad);
		assertTrue(bad.drawn().contains(new Drawn("text", "why", 204, 172, -1)));
	}

	static int panelX() {
		GuiGraphics g = new GuiGraphics();
		MC.renderGui(g);
		// Returns the x of the first locatoroffbig.png blit, and fails if the panel is not drawn.
		return g.drawn().stream().filter(d -> d.value().endsWith("locatoroffbig.png")).findFirst().orElseThrow().x();
	}
}
