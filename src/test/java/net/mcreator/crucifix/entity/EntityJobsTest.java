/*
 * Spawns the mod's entities in the overworld and a mod dimension and checks their server
 * behaviour, their client renderers and the files those renderers name. Server work goes through
 * on, which runs a supplier via TestGame.onServer and passes its result back. Renderers come from
 * one map built once with a fresh model set, and render passes every render type a draw asks for
 * to shipped, which fails when a crucifix resource is not packaged. Entities stand at far-off
 * coordinates so tests do not meet each other's mobs, and most tests remove what they spawned.
 */
package net.mcreator.crucifix.entity;

import static net.mcreator.crucifix.init.CrucifixModEntities.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.crucifix.TestGame;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.mcreator.crucifix.procedures.ReadOffDialogeWaitProcedure;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.renderer.GeoItemRenderer;

class EntityJobsTest {
	/**
	 * Taken once when the class loads; the test that needs the turkery dimension looks it up
	 * itself.
	 */
	static final ServerLevel OW = TestGame.overworld();
	static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = EntityRenderers.m_174049_(new EntityRendererProvider.Context(new EntityModelSet()));

	@SuppressWarnings("unchecked")
	static <T> T on(Supplier<?> task) {
		// The one-element array lets the lambda, which cannot assign a local, pass the result out.
		Object[] r = new Object[1];
		TestGame.onServer(() -> r[0] = task.get());
		return (T) r[0];
	}

	/**
	 * The position is turned into the block that contains x, y, z.
	 */
	static <T extends Entity> T spawn(Supplier<? extends EntityType<?>> type, ServerLevel level, double x, double y, double z) {
		return on(() -> type.get().m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED));
	}

	/**
	 * ids are given without the crucifix namespace, which is added here.
	 */
	static Advancement adv(ServerPlayer p, String id) {
		return p.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:" + id));
	}

	static void award(ServerPlayer p, String... ids) {
		TestGame.onServer(() -> List.of(ids).forEach(id -> p.m_8960_().m_135988_(adv(p, id), "trigger")));
	}

	static boolean done(ServerPlayer p, String id) {
		return p.m_8960_().m_135996_(adv(p, id)).m_8193_();
	}

	/**
	 * The number of ticks a dialogue lasts, computed from the translated text of the key, so waits
	 * follow the language file.
	 */
	static int wait(String key) {
		return (int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_(key).getString());
	}

	/**
	 * Damage of type DamageTypes.f_268566_ caused by the given entity; the tests also pass null
	 * for a hit with no cause.
	 */
	static DamageSource hit(Entity by) {
		return new DamageSource(OW.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), by);
	}

	static <T extends Entity> List<T> all(ServerLevel level, Class<T> kind, double x, double z) {
		// Matches within one block of x and z either way, at any height.
		return level.entities().stream().filter(e -> kind.isInstance(e) && Math.abs(e.m_20185_() - x) < 1 && Math.abs(e.m_20189_() - z) < 1).map(kind::cast).toList();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static EntityRenderer<Entity> renderer(Entity e) {
		return (EntityRenderer) RENDERERS.get(e.m_6095_());
	}

	// the mod's textures that a draw names are shipped
	static void shipped(Object texture) {
		// Keeps the text from after the last opening bracket up to the last closing bracket, so
		// Foo[crucifix:textures/a.png] gives crucifix:textures/a.png; a value with no brackets
		// passes through unchanged.
		String id = String.valueOf(texture).replaceAll(".*\\[(.*)]", "$1");
		// Only ids in the crucifix namespace are checked.
		assertTrue(!id.startsWith("crucifix:") || TestGame.shipped(id), id);
	}

	static void render(Entity e, PoseStack pose) {
		// Each render type the draw requests is checked, and null is handed back in place of a
		// buffer.
		renderer(e).m_7392_(e, 0, 0, pose, type -> {
			shipped(type);
			return null;
		}, 0);
	}

	@Test
	void ringsFollowTheirCrucifiedTargetAndAreDrawnAtItsSize() {
		Cutscene8Entity target = spawn(CUTSCENE_8, OW, -7000, 64, 0);
		OuterCrucifixRingEntity ring = spawn(OUTER_CRUCIFIX_RING, OW, -7000, 64, 0);
		CrucifixIrisEntity iris = spawn(CRUCIFIX_IRIS, OW, -7000, 64, 0);
		TestGame.onServer(() -> {
			// The ring and iris find their target through the uuid string in their own persistent
			// data.
			target.getPersistentData().m_128379_("IsGettingCrucified", true);
			ring.getPersistentData().m_128359_("uuid", target.m_20149_());
			iris.getPersistentData().m_128359_("uuid", target.m_20149_());
			target.m_7292_(new MobEffectInstance(CrucifixModMobEffects.CRUCIFIXED.get(), 200, 0));
			target.m_7292_(new MobEffectInstance(CrucifixModMobEffects.FAIL_CRUC.get(), 200, 0));
		});
		TestGame.ticks(1);
		// With CRUCIFIXED and FAIL_CRUC both on the target, one tick gives the ring size 2.5,
		// synced as a string, and type 1.
		assertEquals("2.5", ring.m_20088_().m_135370_(OuterCrucifixRingEntity.DATA_size));
		assertEquals(1, ring.m_20088_().m_135370_(OuterCrucifixRingEntity.DATA_type));
		float[] scale = new float[1];
		// The pose stack records the x factor of each scale call, so the draw's scale can be
		// compared with the synced size.
		render(ring, new PoseStack() {
			@Override
			public void m_85841_(float x, float y, float z) {
				scale[0] = x;
				super.m_85841_(x, y, z);
			}
		});
		assertEquals(2.5f, scale[0]);
		TestGame.onServer(() -> {
			// Swapping FAIL_CRUC for GOLD_CRUCIFIED must move the iris to type 2.
			target.m_21195_(CrucifixModMobEffects.FAIL_CRUC.get());
			target.m_7292_(new MobEffectInstance(CrucifixModMobEffects.GOLD_CRUCIFIED.get(), 200, 0));
		});
		TestGame.ticks(1);
		assertEquals(2, iris.m_20088_().m_135370_(CrucifixIrisEntity.DATA_type));
		TestGame.onServer(() -> {
			target.m_21195_(CrucifixModMobEffects.CRUCIFIXED.get());
			target.m_21195_(CrucifixModMobEffects.GOLD_CRUCIFIED.get());
		});
		TestGame.ticks(1);
		// With both effects gone the ring is removed after one tick, while the iris lasts 21 ticks
		// more.
		assertTrue(ring.m_213877_());
		assertFalse(iris.m_213877_());
		TestGame.ticks(21);
		assertTrue(iris.m_213877_());
		TestGame.onServer(target::m_146870_);
	}

	@Test
	void hoboGivesDayThreeOnRightClickAndPlayersWithLoreCannotHurtIt() {
		ServerPlayer p = TestGame.join("HoboVisitor"), lore = TestGame.join("HoboLore");
		award(p, "day_21");
		HoboEntity hobo = spawn(HOBO, OW, p.m_20185_() + 2, p.m_20186_(), p.m_20189_());
		// Cutscene ones already near 40086.5, 40048.5 are counted first, so the count below allows
		// for ones left by earlier tests.
		int cutscenes = all(OW, Cutscene1Entity.class, 40086.5, 40048.5).size();
		TestGame.onServer(() -> {
			// HoboLore gets turkerylore and must fail to hurt the hobo, while the plain visitor's
			// hit lands.
			lore.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.turkerylore = true);
			p.interactOn(hobo, InteractionHand.MAIN_HAND);
		});
		assertFalse((Boolean) on(() -> hobo.m_6469_(hit(lore), 4)));
		assertTrue((Boolean) on(() -> hobo.m_6469_(hit(p), 4)));
		// After the dialogue plus 52 ticks the visitor has day_3 and stands at x 40050, the hobo
		// is gone and one more cutscene one stands at the counted spot.
		TestGame.ticks(wait("dialoge.hobo.turkery") + 52);
		assertTrue(done(p, "day_3"));
		assertTrue(hobo.m_213877_());
		assertEquals(40050, p.m_20185_());
		assertEquals(cutscenes + 1, all(OW, Cutscene1Entity.class, 40086.5, 40048.5).size());
	}

	@Test
	void cutscenesStartTheirStepWhenSeenAndCutsceneTwoOnRightClick() {
		ServerPlayer p = TestGame.join("CutsceneWatcher"), q = TestGame.join("CutsceneClicker");
		// Only the watcher is given day_7; q is the one that clicks.
		award(p, "day_7");
		TestGame.onServer(() -> List.of(p, q).forEach(e -> e.m_146922_(-90))); // looking along +x
		List<Supplier<? extends EntityType<?>>> seen = List.of(CUTSCENE_1, CUTSCENE_3, CUTSCENE_4, CUTSCENE_5, CUTSCENE_6, CUTSCENE_7);
		// Each cutscene spawns 5 blocks ahead of the watcher and must set playing within one tick.
		for (Supplier<? extends EntityType<?>> type : seen) {
			Entity c = spawn(type, OW, p.m_20185_() + 5, p.m_20186_(), p.m_20189_());
			TestGame.ticks(1);
			assertTrue(c.getPersistentData().m_128471_("playing"), c.toString());
		}
		// Cutscene two, ahead of q, shows its cutscene2 animation before it is clicked.
		Cutscene2Entity two = spawn(CUTSCENE_2, OW, q.m_20185_() + 5, q.m_20186_(), q.m_20189_());
		TestGame.ticks(1);
		assertEquals("cutscene2", two.m_20088_().m_135370_(Cutscene2Entity.ANIMATION));
		TestGame.onServer(() -> q.interactOn(two, InteractionHand.MAIN_HAND));
		// 101 ticks after the click q has day_5 and stands at x 30050, cutscene two is gone and
		// one cutscene three stands at 30094.5, 30047.5.
		TestGame.ticks(101);
		assertTrue(done(q, "day_5"));
		assertTrue(two.m_213877_());
		assertEquals(30050, q.m_20185_());
		assertEquals(1, all(OW, Cutscene3Entity.class, 30094.5, 30047.5).size());
	}

	@Test
	void guardAndKidTargetTheirPlayerAndAttackWhileTheDudeLooksAtIt() {
		ServerPlayer p = TestGame.join("Fighter");
		award(p, "day_6", "day_8p_2");
		double x = p.m_20185_() + 0.5, y = p.m_20186_(), z = 0.5;
		TestGame.onServer(() -> {
			// z = 0.5 centres the player on its block, matching the spawn offsets below.
			p.m_6034_(x, y, z);
			// The off-hand item is held in use for the whole test, which is what the guard's
			// sweeps meet.
			p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
			p.m_6672_(InteractionHand.OFF_HAND);
		});
		GuardEntity guard = spawn(GUARD, OW, x + 2, y, z);
		FuckasskidEntity kid = spawn(FUCKASSKID, OW, x, y, z + 8);
		DudeEntity dude = spawn(DUDE, OW, x - 3, y, z);
		TestGame.ticks(100);
		assertSame(p, guard.m_5448_());
		// the guard's blocked sweeps take 2 each
		assertEquals(10, p.m_21223_());
		assertSame(p, kid.m_5448_());
		// Balls are tied to the kid through m_19749_; exactly two must exist after 100 ticks.
		List<BallEntity> balls = OW.entities().stream().filter(e -> e instanceof BallEntity b && b.m_19749_() == kid).map(BallEntity.class::cast).toList();
		assertEquals(2, balls.size());
		// The dude, 3 blocks along -x from the player, must end at yaw -90, facing along +x
		// towards it.
		assertEquals(-90, dude.m_146908_(), 1e-3);
		TestGame.onServer(() -> {
			List.of(guard, kid, dude).forEach(Entity::m_146870_);
			balls.forEach(Entity::m_146870_);
			p.m_5810_();
		});
	}

	@Test
	void cutsceneTenBringsTheBehlungWhoTrapsItsTargetAndEndsTheFightOnDeath() {
		ServerPlayer p = TestGame.join("BehlungFoe");
		// The player looks along +x, so the cutscene spawned 5 blocks ahead is in view.
		TestGame.onServer(() -> p.m_146922_(-90));
		Cutscene10Entity ten = spawn(CUTSCENE_10, OW, p.m_20185_() + 5, p.m_20186_(), p.m_20189_());
		// Ticks one at a time until a petalsnap appears at the player or the dialogue's wait plus
		// 60 ticks run out, so the checks after see the state at the first snap.
		for (int i = wait("dialoge.turkery.day13") + 60; i > 0 && all(OW, PetalsnapEntity.class, p.m_20185_(), p.m_20189_()).isEmpty(); i--)
			TestGame.ticks(1);
		assertTrue(ten.getPersistentData().m_128471_("playing"));
		// arenay, from map variables, is the height the player is moved to before the kill.
		double arenay = CrucifixModVariables.MapVariables.get(OW).arenay;
		// By then the player has been moved to x 100009 and the boss stands at 100061.5, 100025.5,
		// targeting the player.
		assertEquals(100009, p.m_20185_());
		BehlungEntity boss = all(OW, BehlungEntity.class, 100061.5, 100025.5).get(0);
		assertSame(p, boss.m_5448_());
		TestGame.ticks(10);
		// the first loop's first petalsnap, on the ground under the target; no loop was started meanwhile
		List<PetalsnapEntity> snaps = all(OW, PetalsnapEntity.class, p.m_20185_(), p.m_20189_());
		assertEquals(1, snaps.size());
		assertEquals(0.5, snaps.get(0).m_20186_());
		TestGame.onServer(() -> p.m_6021_(100040, arenay, 100025));
		// Damage of 1000 kills the boss; its death must stop the domain music, move the player
		// from x 100040 to 100029 and drop, near 100048, 100025, a megasrachoken with the legit
		// tag and then a turkery.
		String log = TestGame.printed(() -> TestGame.onServer(() -> boss.m_6469_(hit(p), 1000)));
		assertTrue(log.contains("stopsound @a * crucifix:general.domain_music"), log);
		assertEquals(100029, p.m_20185_());
		List<ItemStack> drops = all(OW, ItemEntity.class, 100048, 100025).stream().map(ItemEntity::m_32055_).toList();
		assertEquals(2, drops.size());
		assertSame(CrucifixModItems.MEGASRACHOKEN.get(), drops.get(0).m_41720_());
		assertEquals("yeahimbehlungthisshitisreal", drops.get(0).m_41783_().m_128461_("legit"));
		assertSame(CrucifixModItems.TURKERY.get(), drops.get(1).m_41720_());
	}

	@Test
	void nothingVanishesOnItsFirstFlightTickAndPetalsnapsCannotBeHurt() {
		NOTHINGEntity nothing = spawn(NOTHING, OW, -8000, 70, 0);
		PetalsnapEntity snap = spawn(PETALSNAP, OW, -8000, 64, 0);
		TestGame.ticks(1);
		// The nothing spawned at y 70 must be removed after its first tick.
		assertTrue(nothing.m_213877_());
		// A hit with no cause is refused and the petalsnap keeps full health.
		assertFalse((Boolean) on(() -> snap.m_6469_(hit(null), 5)));
		assertEquals(snap.m_21233_(), snap.m_21223_());
		TestGame.onServer(snap::m_146870_);
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void everyTypeAndGeckoItemGetsItsRendererTextureAndModelFilesAndGeckoAnimationsPlayOnce() {
		// Every entity type in the crucifix namespace; the expected count of 26 has to change when
		// a type is added or removed.
		List<EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals("crucifix")).toList();
		assertEquals(26, types.size());
		for (EntityType<?> type : types) {
			// Each type gets a new instance that is drawn without being ticked.
			Entity e = type.m_20615_(OW);
			String texture = String.valueOf(renderer(e).m_5478_(e));
			// The texture must be a crucifix entity texture or a minecraft item texture made of
			// word characters, and contain no null from an unset name.
			assertTrue(texture.matches("crucifix:textures/entities/\\w+\\.png|minecraft:textures/item/\\w+\\.png") && !texture.contains("null"), type + " " + texture);
			shipped(texture);
			render(e, new PoseStack());
		}
		// the GeckoLib items are drawn through the renderers they hand the client, which load their models
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item instanceof GeoItem)
				item.initializeClient(client -> {
					client.getCustomRenderer().renderByItem(new ItemStack(item));
					shipped(((GeoItemRenderer) client.getCustomRenderer()).getGeoModel().getTextureResource((GeoItem) item));
				});
		Cutscene1Entity c = CUTSCENE_1.get().m_20615_(OW);
		// The procedure controller is fetched before any draw so its state can be watched across
		// the two draws.
		AnimationController<?> procedure = c.getAnimatableInstanceCache().getManager().getAnimationControllers().get("procedure");
		c.setAnimation("cutscene1");
		render(c, new PoseStack());
		// After the first draw the controller runs cutscene1; after the second it has stopped and
		// ANIMATION reads undefined, so the animation plays only once.
		assertEquals(AnimationController.State.RUNNING, procedure.getAnimationState());
		assertEquals("cutscene1", procedure.getCurrentAnimationName());
		render(c, new PoseStack());
		assertEquals(AnimationController.State.STOPPED, procedure.getAnimationState());
		assertEquals("undefined", c.m_20088_().m_135370_(Cutscene1Entity.ANIMATION));
	}

	@Test
	void domainHurtsAndSlowsAllButTheBehlungAndShieldsFacingItsCentre() {
		// This test runs in the crucifix:turkery dimension.
		ServerLevel turkery = TestGame.SERVER.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("crucifix:turkery")));
		// The open clone is 20 blocks along +x from the boss on its row; the shielded one is 10
		// along +x and 10 along +z, turned to yaw 180 with its off-hand item in use.
		BehlungcloneEntity open = spawn(BEHLUNGCLONE, turkery, 110013, 157, 110041), shielded = spawn(BEHLUNGCLONE, turkery, 110003, 157, 110051);
		BehlungEntity boss = spawn(BEHLUNG, turkery, 109993, 157, 110041);
		TestGame.onServer(() -> {
			shielded.m_146922_(180);
			shielded.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
			shielded.m_6672_(InteractionHand.OFF_HAND);
		});
		// Over ten ticks the open clone must lose 0.5 health and gain f_19597_, the shielded one
		// keep full health with a block logged at its coordinates, and the boss stay unhurt.
		String log = TestGame.printed(() -> TestGame.ticks(10));
		assertEquals(open.m_21233_() - 0.5, open.m_21223_(), 1e-4);
		assertTrue(open.m_21023_(MobEffects.f_19597_));
		assertEquals(shielded.m_21233_(), shielded.m_21223_());
		assertTrue(log.contains("item.shield.block at 110003 157 110051"), log);
		assertEquals(boss.m_21233_(), boss.m_21223_());
		TestGame.onServer(() -> List.of(open, shielded, boss).forEach(Entity::m_146870_));
	}
}
