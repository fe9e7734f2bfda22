/*
 * Drives the mod's chat commands through TestGame's server, as a player or, with a null entity, as
 * the console, and checks their effects on persistent entity data, player capability variables,
 * advancements and printed command output. The helpers wrap each lookup in TestGame.SERVER.call so
 * it runs on the server thread. printed swaps System.out while commands run, so commands the mod
 * dispatches can be read back as text. Tests count ticks exactly: an assertion just before and
 * just after a single tick pins down the tick on which a timer fires.
 */
package net.mcreator.crucifix.command;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.crucifix.TestGame;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.mcreator.crucifix.procedures.ReadOffDialogeProcedure;
import net.mcreator.crucifix.procedures.ReadOffDialogeWaitProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

class CommandsTest {
	/**
	 * Returns null when the entity carries no player variables capability; the tests only call it
	 * on joined players.
	 */
	static CrucifixModVariables.PlayerVariables vars(Entity e) {
		return e.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Reads the player's progress on the advancement found by its full id, on the server thread,
	 * and reports whether it is complete.
	 */
	static boolean done(ServerPlayer p, String id) {
		return TestGame.SERVER.call(() -> p.m_8960_().m_135996_(TestGame.SERVER.m_129889_().m_136041_(new ResourceLocation(id))).m_8193_());
	}

	/**
	 * Places the mob dx blocks along x and 4 along z from near, at its height, so spawns with
	 * different dx stand apart.
	 */
	static Entity spawn(EntityType<?> type, Entity near, int dx) {
		return TestGame.SERVER.call(() -> type.m_262496_(TestGame.overworld(), BlockPos.m_274561_(near.m_20185_() + dx, near.m_20186_(), near.m_20189_() + 4), MobSpawnType.MOB_SUMMONED));
	}

	static boolean has(Entity e, MobEffect effect) {
		return TestGame.SERVER.call(() -> ((LivingEntity) e).m_21023_(effect));
	}

	// what the game prints meanwhile
	static String printed(Runnable r) {
		// The old stream is kept so finally restores it even when the runnable throws; without
		// that, later output would keep going into this buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Autoflush is on so every print reaches the buffer at once.
		System.setOut(new PrintStream(b, true));
		try {
			r.run();
		} finally {
			System.setOut(out);
		}
		// The capture is echoed so the test log still shows it.
		System.out.print(b);
		return b.toString();
	}

	/**
	 * Commands run in order with the same source; the tests pass null to run them as the console.
	 */
	static String run(Entity as, String... commands) {
		return printed(() -> {
			for (String c : commands)
				TestGame.SERVER.runCommand(as, c);
		});
	}

	@Test
	void forcedCrucifixPinsEachTargetThenBanishesItForTheUserAndSkipsUnusable() {
		ServerPlayer p = TestGame.join("CmdForce");
		// The emblem stands 3 blocks over and must come out unmarked, the unusable target the test
		// name speaks of.
		Entity dude = spawn(CrucifixModEntities.DUDE.get(), p, 0), emblem = spawn(CrucifixModEntities.EMBLEM_ENTITY.get(), p, 3);
		double x = dude.m_20185_(), z = dude.m_20189_();
		// Both commands share one capture, so out holds the output of both.
		String out = run(p, "crucifix " + dude.m_20149_() + " true", "crucifix " + emblem.m_20149_() + " true");
		assertTrue(out.contains("data merge entity @s {NoAI:1}") && out.contains("crucifix:crusifix_success"), out);
		CompoundTag d = dude.getPersistentData();
		assertTrue(d.m_128471_("IsGettingCrucified") && d.m_128441_("cy"));
		// cx and cz must equal the position the dude had when the command ran.
		assertEquals(x, d.m_128459_("cx"));
		assertEquals(z, d.m_128459_("cz"));
		assertTrue(has(dude, CrucifixModMobEffects.GOLD_CRUCIFIED.get()));
		assertFalse(emblem.getPersistentData().m_128441_("IsGettingCrucified"));
		// After 126 ticks the user still lacks evil_be_gone; it arrives on the 127th.
		TestGame.ticks(126);
		assertFalse(done(p, "crucifix:evil_be_gone"));
		TestGame.ticks(1);
		assertTrue(done(p, "crucifix:evil_be_gone"));
	}

	@Test
	void unforcedCrucifixSucceedsOnALightMobAndFailsOnAPlayerWhileTheUserFormsCreditTheUserAndWriteTheType() {
		ServerPlayer p = TestGame.join("CmdNoForce"), victim = TestGame.join("CmdVictim"), user = TestGame.join("CmdUser");
		Entity dude = spawn(CrucifixModEntities.DUDE.get(), p, 0), typed = spawn(CrucifixModEntities.DUDE.get(), p, 3);
		// From the console there is no user, so the dude must stay unmarked.
		run(null, "crucifix " + dude.m_20149_() + " false");
		assertFalse(dude.getPersistentData().m_128441_("IsGettingCrucified"), "the console is no user");
		// The dude is the target that succeeds and the player CmdVictim the one that fails, whose
		// fail sound shows in the output.
		String out = run(p, "crucifix " + dude.m_20149_() + " false", "crucifix CmdVictim false");
		assertTrue(out.contains("crucifix:crusifix_fails"), out);
		// The extra arguments name the user to credit and a type; banishcredit must hold that
		// user's UUID string.
		run(null, "crucifix " + typed.m_20149_() + " false CmdUser plant");
		assertEquals("plant", typed.getPersistentData().m_128461_("type"));
		assertEquals(user.m_20149_(), typed.getPersistentData().m_128461_("banishcredit"));
		// The victim is marked at once, while the dude's mark and effect only show after one tick.
		assertTrue(has(victim, CrucifixModMobEffects.CRUCIFIXED.get()) && victim.getPersistentData().m_128471_("IsGettingCrucified"));
		TestGame.ticks(1);
		assertTrue(dude.getPersistentData().m_128471_("IsGettingCrucified") && has(dude, CrucifixModMobEffects.CRUCIFIXED.get()));
		// After 60 ticks in all the victim has FAIL_CRUC, and 120 more free it and give the
		// credited user evil_be_gone.
		TestGame.ticks(59);
		assertTrue(has(victim, CrucifixModMobEffects.FAIL_CRUC.get()));
		TestGame.ticks(120);
		assertFalse(victim.getPersistentData().m_128471_("IsGettingCrucified"));
		assertTrue(done(user, "crucifix:evil_be_gone"));
		// a failed attempt at once followed by one that the threshold lets succeed anchors the target again, over ground
		LivingEntity heavy = (LivingEntity) spawn(CrucifixModEntities.DUDE.get(), p, 6);
		// The starting height, which cy is measured against at the end.
		double y = heavy.m_20186_();
		TestGame.onServer(() -> {
			// With f_22276_ at 200 the first attempt fails and leaves ch at 0; a block is placed 5
			// blocks along x and 3 below the mob.
			heavy.m_21204_().set(Attributes.f_22276_, 200);
			TestGame.overworld().m_7731_(BlockPos.m_274561_(heavy.m_20185_() + 5, heavy.m_20186_() - 3, heavy.m_20189_()), Blocks.f_50069_.m_49966_(), 3);
		});
		run(p, "crucifix " + heavy.m_20149_() + " false");
		assertEquals(0, heavy.getPersistentData().m_128459_("ch"));
		TestGame.onServer(() -> {
			// f_22276_ back at 20 and the mob moved 5 along x, over the placed block, so the
			// second attempt succeeds.
			heavy.m_21204_().set(Attributes.f_22276_, 20);
			heavy.m_6021_(heavy.m_20185_() + 5, heavy.m_20186_(), heavy.m_20189_());
		});
		run(p, "crucifix " + heavy.m_20149_() + " false");
		TestGame.ticks(1);
		// The anchor values must come out as ch 2.1 and cy 3.1 below the starting height.
		assertEquals(2.1, heavy.getPersistentData().m_128459_("ch"), 1e-9);
		assertEquals(y - 3.1, heavy.getPersistentData().m_128459_("cy"), 1e-9);
	}

	@Test
	void crucifixWhoseUserMatchesNoOneLeavesEveryTargetFree() {
		ServerPlayer p = TestGame.join("CmdNobody");
		LivingEntity heavy = (LivingEntity) spawn(CrucifixModEntities.DUDE.get(), p, 0), heavyTyped = (LivingEntity) spawn(CrucifixModEntities.DUDE.get(), p, 3);
		Entity light = spawn(CrucifixModEntities.DUDE.get(), p, 6), forced = spawn(CrucifixModEntities.DUDE.get(), p, 9);
		TestGame.onServer(() -> List.of(heavy, heavyTyped).forEach(e -> e.m_21204_().set(Attributes.f_22276_, 200)));
		// Every command names the user Nobody, which matches no joined player, covering a heavy
		// target, a heavy typed one, a light typed one and a forced one; none may be marked.
		run(p, "crucifix " + heavy.m_20149_() + " false Nobody", "crucifix " + heavyTyped.m_20149_() + " false Nobody plant", "crucifix " + light.m_20149_() + " false Nobody plant",
				"crucifix " + forced.m_20149_() + " true Nobody");
		for (Entity e : List.of(heavy, heavyTyped, light, forced))
			assertFalse(e.getPersistentData().m_128441_("IsGettingCrucified"), e.toString());
	}

	@Test
	void dialogueCommandShowsALineForTenTicksPerCharacterAndAnEmptyTextDoesNoHarm() {
		ServerPlayer p = TestGame.join("CmdDialoge");
		// Arguments are a colour string, a quoted name and everything after as the text.
		run(p, "makeupdialoge 200i10i10 \"Mr X\" hello there");
		CompoundTag d = vars(p).dialoge;
		assertEquals("hello there", d.m_128461_("text"));
		assertEquals("200i10i10", d.m_128461_("color"));
		assertEquals("Mr X", d.m_128461_("name"));
		// hello there has 11 characters, so at 10 ticks each the line lasts 110 ticks: still set
		// after 109, gone after 110.
		TestGame.ticks(109);
		assertTrue(vars(p).dialoge.m_128441_("name"));
		TestGame.ticks(1);
		assertFalse(vars(p).dialoge.m_128441_("name"));
		// The trailing space leaves empty text; the line must clear after one tick without error.
		run(p, "makeupdialoge 1i1i1 x ");
		TestGame.ticks(1);
		assertFalse(vars(p).dialoge.m_128441_("name"));
	}

	@Test
	void transitionCommandStartsTheDayTitleThatRunsOutAfter169Ticks() {
		ServerPlayer p = TestGame.join("CmdTransition");
		run(p, "transitiontest CmdTransition Day 4");
		// The counter starts at 0 and rises by one per tick: 168 after 168 ticks, negative on the
		// 169th.
		assertEquals(0, vars(p).transitionanim);
		assertEquals("Day 4", vars(p).TransitionText);
		TestGame.ticks(168);
		assertEquals(168, vars(p).transitionanim);
		TestGame.ticks(1);
		assertTrue(vars(p).transitionanim < 0);
	}

	@Test
	void setTypeTagsTheHeldItemGimmeGivesALegitMegasrachokenAndClearquestEmptiesTheQuest() {
		ServerPlayer p = TestGame.join("CmdSmall");
		// The crucifix placed in the main hand is the stack setcrucifixtype tags.
		TestGame.onServer(() -> p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(CrucifixModItems.CRUCIFIX.get())));
		// makeupaquest takes target, count, key, quoted name and text; the subquest added after it
		// is read back at index 1 of subquests.
		run(p, "setcrucifixtype plant", "gimme", "makeupaquest @s 2 mega1 \"Mega\" First", "addasubquest @s 4 Second");
		assertEquals("plant", p.m_21205_().m_41783_().m_128461_("type"));
		assertTrue(p.m_150109_().f_35974_.stream().anyMatch(s -> s.m_41720_() == CrucifixModItems.MEGASRACHOKEN.get() && s.m_41783_().m_128461_("legit").equals("yeahfrimpersonanditslegit")));
		ListTag subs = (ListTag) vars(p).questthing.m_128423_("subquests");
		assertEquals("Mega", vars(p).questthing.m_128461_("name"));
		assertEquals("Second", ((CompoundTag) subs.get(1)).m_128461_("text"));
		run(p, "clearquest");
		// clearquest must leave the quest tag with no keys at all.
		assertTrue(vars(p).questthing.m_128431_().isEmpty());
	}

	@Test
	void stoneQuestMadeByCommandCountsStoneCompletesWithItsAdvancementAndIsClearedAfter() {
		ServerPlayer p = TestGame.join("CmdQuest");
		TestGame.onServer(() -> {
			// hellnaw is set and the player holds 3 stone, the count the quest asks for.
			vars(p).hellnaw = true;
			p.m_150109_().m_36054_(new ItemStack(Blocks.f_50069_, 3));
		});
		run(p, "makeupaquest CmdQuest 3 stonequest Stone Get three stone");
		// The win shows in the output on tick 101 and the advancement one tick later.
		TestGame.ticks(100);
		assertFalse(done(p, "crucifix:gotstone"));
		assertTrue(printed(() -> TestGame.ticks(1)).contains("crucifix:win"));
		TestGame.ticks(1);
		assertTrue(done(p, "crucifix:gotstone"));
		// Two hundred ticks after completion the quest key is gone.
		TestGame.ticks(200);
		assertFalse(vars(p).questthing.m_128441_("key"));
		// a final quest made with one subquest reads its missing second and third as no progress
		run(p, "makeupaquest CmdQuest 1 finalquest Final Get a crucifix");
		// One tick lets the final quest run with only one subquest present and still keep its key.
		TestGame.ticks(1);
		assertEquals("finalquest", vars(p).questthing.m_128461_("key"));
	}

	@Test
	void hoboDialogueLocksTalkingUntilItsWaitThenTheDayGoesOn() {
		ServerPlayer p = TestGame.join("CmdHobo");
		Entity hobo = spawn(CrucifixModEntities.HOBO.get(), p, 1);
		// day_21 is granted through its trigger criterion before the hobo is spoken to.
		TestGame.onServer(() -> p.m_8960_().m_135988_(TestGame.SERVER.m_129889_().m_136041_(new ResourceLocation("crucifix:day_21")), "trigger"));
		// The wait comes from the same translated text the hobo reads, so the timing below follows
		// the language file.
		int wait = (int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_("dialoge.hobo.turkery").getString());
		assertTrue(wait > 0);
		TestGame.SERVER.call(() -> p.interactOn(hobo, InteractionHand.MAIN_HAND));
		assertTrue(vars(p).talking);
		// talking stays set for wait - 1 ticks and clears on tick wait, when day_3 is also
		// granted.
		TestGame.ticks(wait - 1);
		assertTrue(vars(p).talking && !done(p, "crucifix:day_3"));
		TestGame.ticks(1);
		assertFalse(vars(p).talking);
		assertTrue(done(p, "crucifix:day_3"));
	}

	@Test
	void dialogueLinesRunInOrderSkippingBlanksAndShowingAHeaderlessSegmentAsText() {
		ServerPlayer p = TestGame.join("CmdLines");
		// Segments split on <newline>: a header with wait, colour and name such as 5:1i2i3%A, then
		// text; a blank segment; a headerless one shown as text; and one whose text yo:%x keeps
		// its own colon and percent sign.
		String dialoge = "5:1i2i3%A:hi<newline> <newline>dialoge.x<newline>2:4i5i6%B:yo:%x<newline>";
		// The total is 167, and the ticks below add to it the same way: 5, 20, 92, 49 and 1.
		assertEquals(5 + 20 + 90 + 2 + 50, ReadOffDialogeWaitProcedure.execute(dialoge));
		TestGame.onServer(() -> ReadOffDialogeProcedure.execute(TestGame.overworld(), p, dialoge));
		TestGame.ticks(5);
		assertEquals("hi", vars(p).dialoge.m_128461_("text"));
		TestGame.ticks(20);
		assertEquals("dialoge.x", vars(p).dialoge.m_128461_("text"));
		// A headerless segment shows with an empty name.
		assertEquals("", vars(p).dialoge.m_128461_("name"));
		TestGame.ticks(92);
		CompoundTag d = vars(p).dialoge;
		assertEquals("yo:%x", d.m_128461_("text"));
		assertEquals("B", d.m_128461_("name"));
		assertEquals("4i5i6", d.m_128461_("color"));
		TestGame.ticks(49);
		assertTrue(vars(p).talking);
		TestGame.ticks(1);
		assertFalse(vars(p).talking);
	}

	@Test
	void locatorSlidesInWhenTheInventoryHoldsALocatorEvenWithTagsAndOutOfHand() {
		ServerPlayer p = TestGame.join("CmdLocator");
		TestGame.onServer(() -> {
			ItemStack locator = new ItemStack(CrucifixModItems.LOCATOR.get());
			locator.m_41784_().m_128359_("note", "tagged");
			// The locator goes into slot 0 of f_35976_ rather than a hand slot and carries an
			// unrelated tag, and both must still count.
			p.m_150109_().f_35976_.set(0, locator);
			vars(p).locatoron = true;
		});
		TestGame.ticks(3);
		// locatorinrpl rises once per tick while the locator is found, reaching 3 after 3 ticks.
		assertEquals(3, vars(p).locatorinrpl);
	}
}
