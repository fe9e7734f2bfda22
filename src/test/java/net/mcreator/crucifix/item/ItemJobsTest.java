/*
 * Exercises the mod's items in a running game through TestGame: the crucifix's glow as it is worn,
 * the locator's battery slot and drain, srachifix tagging and its quest, the token's hold
 * animation and its legit tags, and a join gift gated by date. Small helpers read a player's
 * capability variables, a completion flag by id, a stack's Forge item handler and the matching
 * stacks among the first 36 slots. State is changed inside onServer and checked only after ticks
 * have run. Tests that equip the shared LOCAL player empty its hand or slot again before they
 * return.
 */
package net.mcreator.crucifix.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.mcreator.crucifix.TestGame;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.mcreator.crucifix.procedures.HasLocatorBatteryProcedure;
import net.mcreator.crucifix.procedures.MakeupaquestProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimationController;

class ItemJobsTest {
	/**
	 * orElseThrow makes a player without the capability fail the test at once, instead of handing
	 * back null.
	 */
	private static CrucifixModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow();
	}

	/**
	 * Resolves the id through TestGame.SERVER and returns this player's completion flag for it.
	 */
	private static boolean done(ServerPlayer player, String id) {
		return player.m_8960_().m_135996_(TestGame.SERVER.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_();
	}

	private static IItemHandler handler(ItemStack stack) {
		return stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElseThrow();
	}

	/**
	 * Scans slots 0 to 35 in index order and keeps stacks of exactly this item, so the list comes
	 * out in slot order.
	 */
	private static List<ItemStack> stacks(Player player, Item item) {
		return IntStream.range(0, 36).mapToObj(player.m_150109_()::m_8020_).filter(s -> s.m_41720_() == item).toList();
	}

	// the client asks the stack it draws in the hand whether it glows
	private static boolean heldGlows() {
		// Reads the client's own player, so every test changes the hand on the server and then
		// ticks before it calls this.
		ItemStack held = TestGame.client().f_91074_.m_21205_();
		return held.m_41720_().m_5812_(held);
	}

	@Test
	void crucifixGlowsUntilWornPastTwo() {
		ServerPlayer player = TestGame.LOCAL;
		ItemStack crucifix = new ItemStack(CrucifixModItems.CRUCIFIX.get());
		TestGame.onServer(() -> player.m_21008_(InteractionHand.MAIN_HAND, crucifix));
		// A wear of 2 must neither break the stack nor stop the glow; one more, 3 in all, must end
		// the glow, still without breaking it.
		assertFalse(crucifix.m_220157_(2, RandomSource.m_216327_(), null));
		TestGame.ticks(1);
		assertTrue(heldGlows());
		assertFalse(crucifix.m_220157_(1, RandomSource.m_216327_(), null));
		TestGame.ticks(1);
		assertFalse(heldGlows());
		// Empties the hand of the shared LOCAL player so that later tests start empty-handed.
		TestGame.onServer(() -> player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_));
	}

	@Test
	void locatorDrainsTheBatteryPutInItsGuiIntoBatteryLife() {
		// user gets a battery; empty starts with BatteryLife 50 and no battery, and the drain must
		// take that to 0.
		ServerPlayer user = TestGame.join("LocatorUser"), empty = TestGame.join("LocatorEmpty");
		TestGame.onServer(() -> {
			vars(user).locatoron = vars(empty).locatoron = true;
			vars(empty).BatteryLife = 50;
			user.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CrucifixModItems.LOCATOR.get()));
			empty.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CrucifixModItems.LOCATOR.get()));
			// The battery goes in through slot 0 of the menu the player holds after the use, not
			// straight into the stack; the stack's handler later shows it in slot 0.
			user.useItem(InteractionHand.MAIN_HAND);
			user.f_36096_.m_38853_(0).m_5852_(new ItemStack(CrucifixModItems.IRONBATTERY.get()));
			user.m_6915_();
		});
		// only iron batteries go in
		assertEquals(1, handler(user.m_21205_()).insertItem(1, new ItemStack(Items.f_42616_), false).m_41613_());
		// After 300 ticks BatteryLife must equal the battery's m_41776_ minus its m_41773_.
		TestGame.ticks(300);
		ItemStack battery = handler(user.m_21205_()).getStackInSlot(0);
		assertTrue(battery.m_41773_() > 0);
		assertEquals(battery.m_41776_() - battery.m_41773_(), vars(user).BatteryLife);
		assertTrue(HasLocatorBatteryProcedure.execute(user));
		// saved with the stack
		assertEquals(battery.m_41773_(), handler(ItemStack.m_41712_(user.m_21205_().m_41739_(new CompoundTag()))).getStackInSlot(0).m_41773_());
		assertEquals(0, vars(empty).BatteryLife);
		assertFalse(HasLocatorBatteryProcedure.execute(empty));
	}

	@Test
	void srachifixTagsItselfAndCraftingItCompletesItsQuest() {
		ServerPlayer player = TestGame.join("SrachCrafter");
		ItemStack typed = new ItemStack(CrucifixModItems.SRACHIFIX.get());
		typed.m_41784_().m_128359_("type", "gold");
		TestGame.onServer(() -> {
			MakeupaquestProcedure.execute(player, 1, "craftsrachifix", "Into the Srach", "Craft the \"very secret\" item");
			player.craft(new ItemStack(CrucifixModItems.SRACHIFIX.get()));
			player.m_150109_().m_36054_(typed);
		});
		TestGame.ticks(110);
		// The expected order holds only if the crafted stack lies in an earlier slot than the
		// stack added second.
		assertEquals(List.of("srach", "gold"), stacks(player, CrucifixModItems.SRACHIFIX.get()).stream().map(s -> s.m_41784_().m_128461_("type")).toList());
		// Any value of complete above 0 counts as finished.
		assertTrue(((FloatTag) vars(player).questthing.m_128423_("complete")).m_7057_() > 0);
	}

	// the client draws the held token through the renderer the item hands it
	private static AnimationController<?> drawHeldItem() {
		ItemStack held = TestGame.client().f_91074_.m_21205_();
		// A one-element array lets the lambda hand the renderer out, because a local captured by a
		// lambda must be effectively final.
		BlockEntityWithoutLevelRenderer[] renderer = new BlockEntityWithoutLevelRenderer[1];
		held.m_41720_().initializeClient(extensions -> renderer[0] = extensions.getCustomRenderer());
		renderer[0].renderByItem(held);
		// The controller is looked up by the name procedureController on the item's GeoItem cache.
		return ((GeoItem) held.m_41720_()).getAnimatableInstanceCache().getManager().getAnimationControllers().get("procedureController");
	}

	@Test
	void tokenPlaysItsHoldAnimationOncePerEquipAndIsGivenTagged() {
		Inventory inv = TestGame.LOCAL.m_150109_();
		int slot = inv.f_35977_;
		TestGame.onServer(() -> inv.m_6836_(slot, new ItemStack(CrucifixModItems.MEGASRACHOKEN.get())));
		TestGame.ticks(2);
		AnimationController<?> controller = drawHeldItem();
		assertEquals("animation.token.hold", controller.getCurrentAnimationName());
		assertEquals(AnimationController.State.RUNNING, controller.getAnimationState());
		// Five ticks and three more draws later the hold animation must be STOPPED, and no
		// geckoAnim tag may be left.
		TestGame.ticks(5);
		drawHeldItem();
		drawHeldItem();
		assertEquals(AnimationController.State.STOPPED, drawHeldItem().getAnimationState());
		assertEquals("", TestGame.LOCAL.m_21205_().m_41784_().m_128461_("geckoAnim"));
		// Emptying the slot for a tick and then equipping again must start the animation once
		// more, which is the once-per-equip rule.
		TestGame.onServer(() -> inv.m_6836_(slot, ItemStack.f_41583_));
		TestGame.ticks(1);
		TestGame.onServer(() -> inv.m_6836_(slot, new ItemStack(CrucifixModItems.MEGASRACHOKEN.get())));
		TestGame.ticks(2);
		assertEquals(AnimationController.State.RUNNING, drawHeldItem().getAnimationState());
		TestGame.onServer(() -> inv.m_6836_(slot, ItemStack.f_41583_));
		TestGame.ticks(1);

		// A token given by gimme carries one legit value; a token dropped by a killed behlung must
		// carry the other.
		ServerPlayer taker = TestGame.join("TokenTaker");
		TestGame.SERVER.runCommand(taker, "gimme");
		assertEquals("yeahfrimpersonanditslegit", stacks(taker, CrucifixModItems.MEGASRACHOKEN.get()).get(0).m_41784_().m_128461_("legit"));
		ServerLevel level = TestGame.overworld();
		TestGame.onServer(() -> {
			LivingEntity behlung = (LivingEntity) CrucifixModEntities.BEHLUNG.get().m_20615_(level);
			// Placed at -40000, 64, -40000 and given 100000 damage so that it dies and drops its
			// token.
			behlung.m_6034_(-40000, 64, -40000);
			level.m_7967_(behlung);
			behlung.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 100000);
		});
		assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == CrucifixModItems.MEGASRACHOKEN.get()
				&& item.m_32055_().m_41784_().m_128461_("legit").equals("yeahimbehlungthisshitisreal")));
	}

	@Test
	void aprilRoolsGiftComesOnlyInsideItsDateWindow() {
		// && binds tighter than ||, so the window is all of month 3 plus days 1 to 20 of month 4,
		// and only in the year named: day 20 of month 4 is in, day 21 is out.
		LocalDate today = LocalDate.now();
		boolean inWindow = today.getYear() == 2026 && (today.getMonthValue() == 3 || today.getMonthValue() == 4 && today.getDayOfMonth() <= 20);
		ServerPlayer player = TestGame.join("AprilJoiner");
		// Inside the window the player must have crucifix:joined completed and exactly one
		// MRACH_TRACT; outside it, neither.
		assertEquals(inWindow, done(player, "crucifix:joined"));
		assertEquals(inWindow ? 1 : 0, stacks(player, CrucifixModItems.MRACH_TRACT.get()).size());
	}
}
