/*
 * Exercises the mod's crucifixion effects on players who join the test game: the anchor values and
 * single emblem each target gets, the line particles picked by type, when the emblem goes away,
 * the failed crucifixion's bad-soul trail, rejuvinating's cleansing and healing, and the hold that
 * pins flagged players. Effects are applied on the server inside onServer, and client particles
 * and entity state are checked after a counted number of ticks. Each test clears the flags it set
 * before it returns.
 */
package net.mcreator.crucifix.potion;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.mcreator.crucifix.TestGame;
import net.mcreator.crucifix.client.particle.BadSoulParticle;
import net.mcreator.crucifix.client.particle.CrucifixLightParticle;
import net.mcreator.crucifix.client.particle.DrachCrucifixLightParticle;
import net.mcreator.crucifix.client.particle.PlantCrucifixLightParticle;
import net.mcreator.crucifix.client.particle.StarCrucifixLightParticle;
import net.mcreator.crucifix.entity.EmblemEntityEntity;
import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;

class CrucifixionEffectsTest {
	/**
	 * The == on the class leaves subclasses out, and a particle counts only if it lies within 6 of
	 * the entity on both axes compared.
	 */
	static long near(Class<?> kind, Entity e) {
		return TestGame.client().f_91061_.particles().stream().filter(p -> p.getClass() == kind && Math.abs(p.f_107212_ - e.m_20185_()) < 6 && Math.abs(p.f_107214_ - e.m_20189_()) < 6).count();
	}

	/**
	 * An emblem belongs to a target when its persistent uuid string equals the target's m_20149_;
	 * every call builds the list again from all overworld entities.
	 */
	static List<EmblemEntityEntity> emblems(Entity target) {
		return TestGame.overworld().entities().stream().filter(e -> e instanceof EmblemEntityEntity && e.getPersistentData().m_128461_("uuid").equals(target.m_20149_())).map(e -> (EmblemEntityEntity) e).toList();
	}

	/**
	 * The flag and, when one is given, the type are written before the effect goes on; the effect
	 * lasts 20 ticks at amplifier 0, with both booleans false.
	 */
	static void crucify(ServerPlayer p, String type, Supplier<MobEffect> effect) {
		p.getPersistentData().m_128379_("IsGettingCrucified", true);
		if (type != null)
			p.getPersistentData().m_128359_("type", type);
		p.m_7292_(new MobEffectInstance(effect.get(), 20, 0, false, false));
	}

	@Test
	void crucifixionEffectsAnchorTheTargetAndItsEmblemDrawsLinesByTypeAndGoes160TicksAfter() {
		ServerPlayer normal = TestGame.join("CrucNormal"), gold = TestGame.join("CrucGold"), plant = TestGame.join("CrucPlant"), srach = TestGame.join("CrucSrach");
		// Each target is mapped to the line particle it must show: no type, the gold effect, plant
		// and srach each have their own kind.
		Map<ServerPlayer, Class<?>> lines = Map.of(normal, CrucifixLightParticle.class, gold, StarCrucifixLightParticle.class, plant, PlantCrucifixLightParticle.class, srach,
				DrachCrucifixLightParticle.class);
		TestGame.onServer(() -> {
			crucify(normal, null, CrucifixModMobEffects.CRUCIFIXED::get);
			crucify(gold, null, CrucifixModMobEffects.GOLD_CRUCIFIED::get);
			crucify(plant, "plant", CrucifixModMobEffects.CRUCIFIXED::get);
			crucify(srach, "srach", CrucifixModMobEffects.CRUCIFIXED::get);
		});
		// crucify passed null for gold, so the gold effect itself must have written the type.
		assertEquals("gold", gold.getPersistentData().m_128461_("type"));
		List<EmblemEntityEntity> made = new ArrayList<>();
		lines.keySet().forEach(p -> {
			// The anchor is cx and cz at the target's position, cy one below m_20186_ and ch 0,
			// and each target has exactly one emblem.
			assertEquals(p.m_20185_(), p.getPersistentData().m_128459_("cx"));
			assertEquals(p.m_20186_() - 1, p.getPersistentData().m_128459_("cy"));
			assertEquals(p.m_20189_(), p.getPersistentData().m_128459_("cz"));
			assertEquals(0, p.getPersistentData().m_128459_("ch"));
			assertEquals(1, emblems(p).size());
			made.addAll(emblems(p));
		});
		TestGame.ticks(5);
		lines.forEach((p, kind) -> assertTrue(near(kind, p) > 0, kind.getSimpleName()));
		// By tick 35, which is 15 ticks after the 20-tick effect ends, no line particles are left.
		TestGame.ticks(15 + 15);
		lines.forEach((p, kind) -> assertEquals(0, near(kind, p), kind.getSimpleName()));
		// The emblem goes 160 ticks after the 20-tick effect, near tick 180, so it must still
		// stand at tick 170 and be gone by tick 190.
		TestGame.ticks(135);
		made.forEach(e -> assertFalse(e.m_213877_()));
		TestGame.ticks(20);
		made.forEach(e -> assertTrue(e.m_213877_()));
		// Clears the flag so that these players are no longer held at their anchor.
		TestGame.onServer(() -> lines.keySet().forEach(p -> p.getPersistentData().m_128473_("IsGettingCrucified")));
	}

	@Test
	void failCrucStoresItsStartAndSendsTenBadSoulsEachTickWhileItLasts() {
		ServerPlayer p = TestGame.join("CrucFail");
		TestGame.onServer(() -> p.m_7292_(new MobEffectInstance(CrucifixModMobEffects.FAIL_CRUC.get(), 5, 0, false, false)));
		// A 5-tick FAIL_CRUC must write sx, sy and sz at once as the position it starts from.
		assertEquals(p.m_20185_(), p.getPersistentData().m_128459_("sx"));
		assertEquals(p.m_20186_(), p.getPersistentData().m_128459_("sy"));
		assertEquals(p.m_20189_(), p.getPersistentData().m_128459_("sz"));
		double start = p.m_20185_();
		TestGame.ticks(6);
		// Ten souls a tick for 5 ticks gives 50.
		assertEquals(50, near(BadSoulParticle.class, p));
		// the souls run in a line from the start to where the target has gone
		TestGame.onServer(() -> {
			// After a second run with a move of 20 from start, some soul must lie within 3 of
			// start plus 11, near the middle of the 20-long line.
			p.m_7292_(new MobEffectInstance(CrucifixModMobEffects.FAIL_CRUC.get(), 5, 0, false, false));
			p.m_6021_(start + 20, p.m_20186_(), p.m_20189_());
		});
		TestGame.ticks(6);
		assertTrue(TestGame.client().f_91061_.particles().stream().anyMatch(s -> s instanceof BadSoulParticle && Math.abs(s.f_107212_ - start - 11) < 3 && Math.abs(s.f_107214_ - p.m_20189_()) < 6));
		TestGame.ticks(25);
		// After 25 more ticks no souls are left nearby.
		assertEquals(0, near(BadSoulParticle.class, p));
	}

	@Test
	void rejuvinatingRemovesTheFiveAilmentsAndHealsEachTick() {
		ServerPlayer p = TestGame.join("Rejuv");
		// Five vanilla effects that rejuvinating must remove within 2 ticks.
		List<MobEffect> ailments = List.of(MobEffects.f_19615_, MobEffects.f_19614_, MobEffects.f_19604_, MobEffects.f_19613_, MobEffects.f_19612_);
		TestGame.onServer(() -> {
			p.m_21153_(5);
			ailments.forEach(e -> p.m_7292_(new MobEffectInstance(e, 100, 0)));
			p.m_7292_(new MobEffectInstance(CrucifixModMobEffects.REJUVINATING.get(), 100, 5));
		});
		TestGame.ticks(2);
		ailments.forEach(e -> assertFalse(p.m_21023_(e), e.toString()));
		// Health set to 5, plus two ticks of 1.1 at amplifier 5, gives 7.2 within 1e-4.
		assertEquals(5 + 2 * 1.1, p.m_21223_(), 1e-4);
		TestGame.onServer(() -> p.m_21195_(CrucifixModMobEffects.REJUVINATING.get()));
	}

	@Test
	void gProcedureHoldsFlaggedEntitiesAtTheirAnchorAndLeavesHeightFree() {
		ServerPlayer flagged = TestGame.join("PinFlag"), capped = TestGame.join("PinCap");
		// capped is flagged only through its capability variable and flagged only through
		// persistent data, so each path is tested alone.
		CrucifixModVariables.PlayerVariables vars = capped.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		TestGame.onServer(() -> {
			for (ServerPlayer p : List.of(flagged, capped)) {
				p.getPersistentData().m_128347_("cx", p.m_20185_());
				p.getPersistentData().m_128347_("cz", p.m_20189_());
				// Moves each player off its anchor by +3 and -2, with the middle coordinate set to
				// 80.
				p.m_6021_(p.m_20185_() + 3, 80, p.m_20189_() - 2);
			}
			flagged.getPersistentData().m_128379_("IsGettingCrucified", true);
			vars.gettingcrucified = true;
		});
		TestGame.ticks(1);
		// After one tick both players are back on cx and cz while the middle coordinate is still
		// 80.
		for (ServerPlayer p : List.of(flagged, capped)) {
			assertEquals(p.getPersistentData().m_128459_("cx"), p.m_20185_());
			assertEquals(p.getPersistentData().m_128459_("cz"), p.m_20189_());
			assertEquals(80, p.m_20186_());
		}
		TestGame.onServer(() -> {
			flagged.getPersistentData().m_128473_("IsGettingCrucified");
			vars.gettingcrucified = false;
		});
	}
}
