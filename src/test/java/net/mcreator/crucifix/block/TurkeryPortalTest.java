/*
 * Portal and Turkery dimension checks on the shared game. light builds a frame and fires it with
 * the Turkery item; walkIn puts a player in the portal and ticks once. The tests then read blocks,
 * levels, advancements and printed log lines. Each test joins its own players so positions and
 * variables never clash. The first-entry test switches a game rule and captures stdout to count
 * structure placements and to check the explosion and the spawn point.
 */
package net.mcreator.crucifix.block;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.crucifix.TestGame;
import net.mcreator.crucifix.init.CrucifixModBlocks;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.mcreator.crucifix.network.CrucifixModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class TurkeryPortalTest {
	static final ServerLevel TURKERY = TestGame.SERVER.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("crucifix:turkery")));

	/** Builds a frame without corners around an interior w wide and 3 high from b (one side block left out unless whole) in the player's level, and lights it with the Turkery item on its bottom. */
	static void light(ServerPlayer p, BlockPos b, int dx, int dz, int w, boolean whole) {
		TestGame.onServer(() -> {
			// i runs across the width and j up the height, each reaching one block past the
			// interior at both ends: -1 to w and -1 to 3.
			for (int i = -1; i <= w; i++)
				for (int j = -1; j <= 3; j++)
					if ((i == -1 || i == w) != (j == -1 || j == 3) && (whole || i != w || j != 1))
						p.m_9236_().m_7731_(b.m_7918_(dx * i, j, dz * i), CrucifixModBlocks.TURKERY_PORTAL_FRAME.get().m_49966_(), 3);
			p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CrucifixModItems.TURKERY.get()));
			// Uses the item on the top face of the block below b, which is the frame's bottom.
			p.useItemOn(InteractionHand.MAIN_HAND, b.m_7918_(0, -1, 0), Direction.UP);
		});
	}

	static void walkIn(ServerPlayer p, BlockPos b) {
		// Centres the player on b's block, then one tick lets the portal act.
		TestGame.onServer(() -> p.m_6034_(b.m_123341_() + 0.5, b.m_123342_(), b.m_123343_() + 0.5));
		TestGame.ticks(1);
	}

	static Block at(Level level, BlockPos pos) {
		return level.m_8055_(pos).m_60734_();
	}

	static CrucifixModVariables.PlayerVariables vars(ServerPlayer p) {
		// Returns null if the capability is missing, so a later field access throws.
		return p.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void litFrameSendsOnlyPlayersWithLoreToTurkery() {
		ServerPlayer lore = TestGame.join("PortalLore"), none = TestGame.join("PortalNone");
		BlockPos b = lore.m_20183_().m_7918_(3, 0, 0);
		light(lore, b, 1, 0, 2, true);
		// A whole 2-wide frame fills b through b + (1, 2, 0) with portal blocks; both corners are
		// checked.
		assertSame(CrucifixModBlocks.TURKERY_PORTAL.get(), at(TestGame.overworld(), b));
		assertSame(CrucifixModBlocks.TURKERY_PORTAL.get(), at(TestGame.overworld(), b.m_7918_(1, 2, 0)));
		// none has no turkerylore, so standing in the portal leaves it in the overworld.
		walkIn(none, b);
		assertSame(TestGame.overworld(), none.m_9236_());
		TestGame.onServer(() -> vars(lore).turkerylore = true);
		walkIn(lore, b);
		assertSame(TURKERY, lore.m_9236_());
	}

	@Test
	void onlyAWholeFrameLights() {
		ServerPlayer p = TestGame.join("PortalFrames");
		BlockPos b = p.m_20183_().m_7918_(3, 0, 0);
		// With one side block left out, the frame does not light and b stays empty.
		light(p, b, 1, 0, 2, false);
		// A 1-wide frame along z, which is also expected not to light.
		light(p, b.m_7918_(10, 0, 0), 0, 1, 1, true);
		light(p, b.m_7918_(20, 0, 0), 0, 1, 3, true);
		assertTrue(TestGame.overworld().m_8055_(b).m_60795_());
		assertTrue(TestGame.overworld().m_8055_(b.m_7918_(10, 0, 0)).m_60795_());
		// (20, 2, 2) is the top block at the far end of the 3-wide interior built along z.
		assertSame(CrucifixModBlocks.TURKERY_PORTAL.get(), at(TestGame.overworld(), b.m_7918_(20, 2, 2)));
	}

	@Test
	void firstEntryPlacesStructuresOnceAndRunsTheDayOneIntro() {
		// The x and z of six stone columns; column i is placed at y 60 + i, and the height fields
		// asserted below equal those y values.
		int[] columns = {25000, 40000, 30000, 50000, 60000, 100000};
		GameRules rules = TestGame.SERVER.m_129900_();
		ServerPlayer first = TestGame.join("TurkeryFirst"), second = TestGame.join("TurkerySecond");
		TestGame.onServer(() -> {
			// Clears the flag so this entry places the structures again, even if an earlier test
			// already entered Turkery.
			MapVariables.get(TURKERY).generatedstructures = false;
			// Turns rule f_46133_ off; the entry is expected to turn it back on, and the test
			// switches it off again at the end.
			rules.m_46170_(GameRules.f_46133_).m_46246_(false, TestGame.SERVER);
			for (int i = 0; i < columns.length; i++)
				TURKERY.m_7731_(new BlockPos(columns[i], 60 + i, columns[i]), Blocks.f_50069_.m_49966_(), 3);
			vars(first).turkerylore = vars(second).turkerylore = true;
		});
		BlockPos b = first.m_20183_().m_7918_(3, 0, 0);
		light(first, b, 1, 0, 2, true);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			walkIn(first, b);
			// The second player enters too, yet each structure must be counted only once.
			walkIn(second, b);
			TestGame.ticks(83);
			// At 83 ticks effect f_19606_ is active and the game mode is still survival; 20 ticks
			// later it must be adventure.
			assertTrue(first.m_21023_(MobEffects.f_19606_));
			assertEquals(GameType.SURVIVAL, first.f_8941_.m_9290_());
			TestGame.ticks(20);
			assertEquals(GameType.ADVENTURE, first.f_8941_.m_9290_());
			TestGame.ticks(60);
		} finally {
			System.setOut(out);
		}
		String log = printed.toString();
		for (String name : new String[] {"behlungstreet", "street2", "street3", "holy_brick_builiding", "prison", "the_arena", "behlung_domain"})
			assertEquals(1, log.split(Pattern.quote("[structure] crucifix:" + name + " placed"), -1).length - 1, name);
		assertTrue(log.contains("[structure] crucifix:behlungstreet placed at 25000 59 25000 in crucifix:turkery"));
		assertTrue(log.contains("[structure] crucifix:behlung_domain placed at 110000 148 110000"));
		MapVariables map = MapVariables.get(TURKERY);
		assertArrayEquals(new double[] {60, 61, 62, 63, 64, 65}, new double[] {map.bstreety, map.street2y, map.street3y, map.holybrickbuildingheight, map.prisony, map.arenay});
		assertTrue(rules.m_46207_(GameRules.f_46133_));
		// Expects a power 10 TNT explosion centred 5 blocks above the portal block b.
		assertTrue(log.contains(String.format("[explosion] power 10.0 at %.1f %.1f %.1f (TNT)", b.m_123341_() + 0.5, b.m_123342_() + 5.0, b.m_123343_() + 0.5)));
		// The first player must end at 25059, 1000, 25058.
		assertEquals(new BlockPos(25059, 1000, 25058), first.m_20183_());
		assertTrue(first.m_8960_().m_135996_(TestGame.SERVER.m_129889_().m_136041_(new ResourceLocation("crucifix:day_1"))).m_8193_());
		TestGame.ticks(220);
		// After 220 more ticks, m_8961_ and m_8963_ must match that position and the Turkery
		// level.
		assertEquals(new BlockPos(25059, 1000, 25058), first.m_8961_());
		assertSame(TURKERY.m_46472_(), first.m_8963_());
		assertTrue(first.m_21023_(MobEffects.f_19606_));
		TestGame.ticks(80);
		// 80 ticks later the effect must have ended.
		assertFalse(first.m_21023_(MobEffects.f_19606_));
		TestGame.onServer(() -> rules.m_46170_(GameRules.f_46133_).m_46246_(false, TestGame.SERVER));
	}

	@Test
	void onlyTheHuntAdvancementLeadsBackOutOfTurkery() {
		ServerPlayer hunter = TestGame.join("TurkeryHunter"), stuck = TestGame.join("TurkeryStuck");
		TestGame.onServer(() -> {
			vars(stuck).turkerylore = true;
			// Awards the hunt advancement's "trigger" criterion to hunter only; stuck has lore but
			// no advancement.
			hunter.m_8960_().m_135988_(TestGame.SERVER.m_129889_().m_136041_(new ResourceLocation("crucifix:the_hunt_mrached_up_edition")), "trigger");
		});
		BlockPos b = hunter.m_20183_().m_7918_(3, 0, 0);
		light(hunter, b, 1, 0, 2, true);
		walkIn(hunter, b);
		walkIn(stuck, b);
		assertSame(TURKERY, hunter.m_9236_());
		assertSame(TURKERY, stuck.m_9236_());
		// a portal lit where they arrived: the portal cooldown holds them while they stand in it
		light(hunter, b, 1, 0, 2, true);
		TestGame.ticks(20);
		assertSame(TURKERY, hunter.m_9236_());
		// Moves hunter 5 blocks away so the portal cooldown can pass over 10 ticks before it walks
		// back in.
		TestGame.onServer(() -> hunter.m_6034_(b.m_123341_(), b.m_123342_(), b.m_123343_() - 5));
		TestGame.ticks(10);
		walkIn(hunter, b);
		walkIn(stuck, b);
		assertSame(TestGame.overworld(), hunter.m_9236_());
		// Without the hunt advancement, stuck stays in Turkery even though it entered with lore.
		assertSame(TURKERY, stuck.m_9236_());
	}

	@Test
	void turkerywaterBucketPlacesItsFluid() {
		ServerPlayer p = TestGame.join("TurkeryBucket");
		BlockPos ground = p.m_20183_().m_7918_(3, -1, 0);
		TestGame.onServer(() -> {
			p.m_9236_().m_7731_(ground, Blocks.f_50069_.m_49966_(), 3);
			p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CrucifixModItems.TURKERYWATER_BUCKET.get()));
			p.useItemOn(InteractionHand.MAIN_HAND, ground, Direction.UP);
		});
		// The fluid block must appear on top of the clicked face, one block above the ground.
		assertSame(CrucifixModBlocks.TURKERYWATER.get(), at(TestGame.overworld(), ground.m_7918_(0, 1, 0)));
	}
}
