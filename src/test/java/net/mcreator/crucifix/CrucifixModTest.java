/*
 * JUnit checks against the one running TestGame. They cover the registries and config after
 * loading, the creative tabs, the cleric trades, the one-time Srachous placement, the server work
 * queue, and which player variables last through save, load and respawn. All tests share one
 * server and overworld, so state one test changes stays for the ones after it.
 */
package net.mcreator.crucifix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.crucifix.configuration.CrucconfigConfiguration;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.mcreator.crucifix.procedures.MakeupaquestProcedure;
import net.mcreator.crucifix.procedures.SetTransitionActiveProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class CrucifixModTest {
	private static ResourceLocation id(String id) {
		return new ResourceLocation(id);
	}

	private static CrucifixModVariables.PlayerVariables vars(ServerPlayer player) {
		// orElseThrow fails the test if the player has no variables capability.
		return player.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow();
	}

	@Test
	void loadingFillsTheRegistriesAndReadsTheConfigFile() {
		assertNotNull(TestGame.SERVER);
		// The registries and ids lists pair up by index, so each id is checked in the registry at
		// the same position. That is why turkerywater appears twice: once as a fluid and once as a
		// fluid type.
		List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.ITEMS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.SOUND_EVENTS,
				ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.PAINTING_VARIANTS, ForgeRegistries.FLUIDS, ForgeRegistries.FLUID_TYPES);
		List<String> ids = List.of("crucifix:crucifix", "crucifix:turkery_portal_frame", "crucifix:emblem_entity", "crucifix:gold_crucified", "crucifix:crusifix_success",
				"crucifix:bad_soul", "crucifix:goku", "crucifix:turkerywater", "crucifix:turkerywater");
		for (int i = 0; i < ids.size(); i++)
			assertTrue(registries.get(i).containsKey(id(ids.get(i))), ids.get(i));
		assertEquals(16, ForgeRegistries.PAINTING_VARIANTS.getValue(id("crucifix:goku")).m_218908_());
		// 120.0 matches the value TestGame writes into crucconfig.toml before launch.
		assertEquals(120.0, CrucconfigConfiguration.MAXHPTH.get());
	}

	@Test
	void combatAndIngredientTabsGetTheCrucifixesAndTheCross() {
		List<ItemStack> combat = ForgeRegistries.registry(Registries.f_279569_).getValue(id("combat")).items();
		List<ItemStack> ingredients = ForgeRegistries.registry(Registries.f_279569_).getValue(id("ingredients")).items();
		// The item lists must match exactly and in order, so any other item added to these tabs
		// fails the test.
		assertEquals(List.of(CrucifixModItems.CRUCIFIX.get(), CrucifixModItems.GOLDEN_CRUCIFIX.get()), combat.stream().map(ItemStack::m_41720_).toList());
		assertEquals(List.of(CrucifixModItems.CROSS.get()), ingredients.stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void clericsSellTheCrucifixForEmeraldsAndACrossTwice() {
		// Level 4 of profession f_35589_ must hold exactly two listings, and each must be the same
		// crucifix trade.
		List<VillagerTrades.ItemListing> level4 = VillagerTrades.TRADES.get(VillagerProfession.f_35589_).get(4);
		assertEquals(2, level4.size());
		for (VillagerTrades.ItemListing listing : level4) {
			// The cast fails the test if a listing is not a BasicItemListing.
			BasicItemListing trade = (BasicItemListing) listing;
			assertEquals(Items.f_42616_, trade.price.m_41720_());
			assertEquals(17, trade.price.m_41613_());
			assertEquals(CrucifixModItems.CROSS.get(), trade.price2.m_41720_());
			assertEquals(CrucifixModItems.CRUCIFIX.get(), trade.forSale.m_41720_());
		}
	}

	@Test
	void srachousIsPlacedOnceAtOneOfThePresets() {
		// The five positions the placement may pick from; y is 100 in every one.
		List<Vec3> presets = List.of(new Vec3(3403, 100, 4352), new Vec3(1234, 100, 532), new Vec3(8234, 100, 0), new Vec3(3452, 100, 1234), new Vec3(2625, 100, 4269));
		ServerLevel overworld = TestGame.overworld();
		assertTrue(presets.contains(CrucifixModVariables.MapVariables.get(overworld).SrachousPos));
		// the login told the client the server's choice
		assertEquals(CrucifixModVariables.MapVariables.get(overworld).SrachousPos, TestGame.CLIENT_SRACHOUS_AT_LOGIN);
		// a world that has not chosen yet: every level's load fires the procedure, the first one chooses
		TestGame.onServer(() -> CrucifixModVariables.MapVariables.get(overworld).SrachousPos = Vec3.f_82478_);
		// Posts a Load event for every server level while capturing stdout, to show that several
		// loads still place the structure only once.
		String out = TestGame.printed(() -> TestGame.onServer(() -> TestGame.SERVER.m_129785_().forEach(l -> MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(l)))));
		Vec3 chosen = CrucifixModVariables.MapVariables.get(overworld).SrachousPos;
		assertTrue(presets.contains(chosen));
		// split with limit -1 keeps empty trailing pieces, so pieces - 1 counts the matches. For
		// example, one match gives two pieces, hence 1.
		assertEquals(1, out.split("crucifix:srachous placed at " + (int) chosen.m_7096_() + " 100 " + (int) chosen.m_7094_(), -1).length - 1, out);
		// No other printed line may mention crucifix:srachous, so no second placement was made at
		// a different spot.
		assertEquals(1, out.split("crucifix:srachous", -1).length - 1, out);
	}

	@Test
	void queuedWorkRunsAfterItsTicksOnTheServerOnly() {
		List<String> ran = new ArrayList<>();
		TestGame.onServer(() -> {
			// Queued work waiting 3 ticks runs on the third tick.
			CrucifixMod.queueServerWork(3, () -> ran.add("three"));
			// Work with 0 or negative ticks runs on the first tick, in the order it was queued.
			CrucifixMod.queueServerWork(0, () -> ran.add("zero"));
			CrucifixMod.queueServerWork(-5, () -> {
				ran.add("negative");
				// Work queued from inside running work waits for the next tick and does not join
				// the pass that is running.
				CrucifixMod.queueServerWork(0, () -> ran.add("queued by work"));
			});
		});
		// Queued from the test's own thread, not through onServer; none of the lists asserted
		// below contains "client".
		CrucifixMod.queueServerWork(1, () -> ran.add("client"));
		TestGame.ticks(1);
		assertEquals(List.of("zero", "negative"), ran);
		TestGame.ticks(1);
		assertEquals(List.of("zero", "negative", "queued by work"), ran);
		TestGame.ticks(1);
		assertEquals(List.of("zero", "negative", "queued by work", "three"), ran);
	}

	@Test
	void playerVariablesSurviveSaveAndLoadButNotTalkingAfterDeath() {
		ServerPlayer player = TestGame.join("Saver");
		TestGame.onServer(() -> {
			MakeupaquestProcedure.execute(player, 3, "stonequest", "Stones", "Get stone");
			SetTransitionActiveProcedure.execute(player, "Day 9");
			vars(player).talking = true;
		});
		// Saves the player into a tag, then loads that tag into a fresh ServerPlayer with the same
		// profile and compare the values.
		CompoundTag saved = player.m_20240_(new CompoundTag());
		ServerPlayer loaded = TestGame.SERVER.call(() -> new ServerPlayer(TestGame.SERVER, TestGame.overworld(), player.m_36316_(), player.m_8960_()));
		loaded.m_20258_(saved);
		assertEquals("stonequest", vars(loaded).questthing.m_128461_("key"));
		assertEquals("Day 9", vars(loaded).TransitionText);
		// The transition text survives the round trip, but transitionanim reads back as 0.
		assertEquals(0, vars(loaded).transitionanim);
		// The respawned player keeps TransitionText, but talking is false again.
		ServerPlayer respawned = TestGame.SERVER.m_6846_().respawn(player, true);
		assertEquals("Day 9", vars(respawned).TransitionText);
		assertFalse(vars(respawned).talking);
	}
}
