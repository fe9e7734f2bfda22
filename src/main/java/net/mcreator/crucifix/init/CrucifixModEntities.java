/*
 * Declares every custom entity type of the "crucifix" namespace in a deferred register, then
 * handles two mod-bus setup events for them. Each constant pairs a registry name with an
 * EntityType.Builder, and the private register helper wraps that builder in a supplier so the type
 * is built only when the register fires. After registration, registerAttributes attaches an
 * attribute set to 23 of the 26 types, and init queues the static init call of the same 23 classes
 * for common setup. BALL, NOTHING and PETAL appear in neither handler, so they get no attributes
 * and no init call.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.entity.BallEntity;
import net.mcreator.crucifix.entity.BehlungEntity;
import net.mcreator.crucifix.entity.BehlungcloneEntity;
import net.mcreator.crucifix.entity.CrucifixEmblemEntity;
import net.mcreator.crucifix.entity.CrucifixIrisEntity;
import net.mcreator.crucifix.entity.Cutscene10Entity;
import net.mcreator.crucifix.entity.Cutscene1Entity;
import net.mcreator.crucifix.entity.Cutscene2Entity;
import net.mcreator.crucifix.entity.Cutscene3Entity;
import net.mcreator.crucifix.entity.Cutscene4Entity;
import net.mcreator.crucifix.entity.Cutscene5Entity;
import net.mcreator.crucifix.entity.Cutscene6Entity;
import net.mcreator.crucifix.entity.Cutscene7Entity;
import net.mcreator.crucifix.entity.Cutscene8Entity;
import net.mcreator.crucifix.entity.Cutscene9Entity;
import net.mcreator.crucifix.entity.DudeEntity;
import net.mcreator.crucifix.entity.EmblemEntityEntity;
import net.mcreator.crucifix.entity.FuckasskidEntity;
import net.mcreator.crucifix.entity.GuardEntity;
import net.mcreator.crucifix.entity.HoboEntity;
import net.mcreator.crucifix.entity.InnerCrucifixRingEntity;
import net.mcreator.crucifix.entity.NOTHINGEntity;
import net.mcreator.crucifix.entity.OuterCrucifixRingEntity;
import net.mcreator.crucifix.entity.PetalEntity;
import net.mcreator.crucifix.entity.PetalsnapEntity;
import net.mcreator.crucifix.entity.TaxiEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrucifixModEntities {
	/**
	 * Keys use the "crucifix" namespace, so CUTSCENE_1 becomes crucifix:cutscene_1. Every constant
	 * below goes through this register, and a RegistryObject.get() fails until the register has
	 * fired.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "crucifix");
	/**
	 * Most types share the same network settings. They are tracked up to 64 blocks away, resent to
	 * clients every 3 ticks, and have velocity updates on. The client-side instance is built by
	 * the class's spawn-packet constructor.
	 */
	public static final RegistryObject<EntityType<OuterCrucifixRingEntity>> OUTER_CRUCIFIX_RING = register("outer_crucifix_ring",
			EntityType.Builder.<OuterCrucifixRingEntity>m_20704_(OuterCrucifixRingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(OuterCrucifixRingEntity::new).m_20719_().m_20699_(2f, 0.1f));
	/**
	 * The two rings, both emblem types and the iris all share the first constant's settings
	 * exactly, including the m_20719_ call and m_20699_(2f, 0.1f).
	 */
	public static final RegistryObject<EntityType<InnerCrucifixRingEntity>> INNER_CRUCIFIX_RING = register("inner_crucifix_ring",
			EntityType.Builder.<InnerCrucifixRingEntity>m_20704_(InnerCrucifixRingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(InnerCrucifixRingEntity::new).m_20719_().m_20699_(2f, 0.1f));
	public static final RegistryObject<EntityType<CrucifixEmblemEntity>> CRUCIFIX_EMBLEM = register("crucifix_emblem",
			EntityType.Builder.<CrucifixEmblemEntity>m_20704_(CrucifixEmblemEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CrucifixEmblemEntity::new).m_20719_().m_20699_(2f, 0.1f));
	public static final RegistryObject<EntityType<CrucifixIrisEntity>> CRUCIFIX_IRIS = register("crucifix_iris",
			EntityType.Builder.<CrucifixIrisEntity>m_20704_(CrucifixIrisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CrucifixIrisEntity::new).m_20719_().m_20699_(2f, 0.1f));
	/**
	 * DUDE matches the settings above except m_20699_, which gets 0.7f and 2f instead.
	 */
	public static final RegistryObject<EntityType<DudeEntity>> DUDE = register("dude",
			EntityType.Builder.<DudeEntity>m_20704_(DudeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DudeEntity::new).m_20719_().m_20699_(0.7f, 2f));
	public static final RegistryObject<EntityType<EmblemEntityEntity>> EMBLEM_ENTITY = register("emblem_entity",
			EntityType.Builder.<EmblemEntityEntity>m_20704_(EmblemEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EmblemEntityEntity::new).m_20719_().m_20699_(2f, 0.1f));
	/**
	 * TAXI, and below it HOBO, FUCKASSKID, GUARD, BEHLUNG and BEHLUNGCLONE, leave out the m_20719_
	 * call that every other MONSTER type here makes. Apart from m_20699_ and the tracking range,
	 * that call is the only builder setting that varies among the MONSTER types, so keep it in
	 * mind when copying an entry.
	 */
	public static final RegistryObject<EntityType<TaxiEntity>> TAXI = register("taxi",
			EntityType.Builder.<TaxiEntity>m_20704_(TaxiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TaxiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HoboEntity>> HOBO = register("hobo",
			EntityType.Builder.<HoboEntity>m_20704_(HoboEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HoboEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The ten cutscene types share MONSTER category, range 64, interval 3 and the m_20719_ call.
	 * They differ only in their m_20699_ arguments, for example (1f, 4f) on CUTSCENE_3 and (0.6f,
	 * 1.6f) on CUTSCENE_5.
	 */
	public static final RegistryObject<EntityType<Cutscene1Entity>> CUTSCENE_1 = register("cutscene_1",
			EntityType.Builder.<Cutscene1Entity>m_20704_(Cutscene1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene1Entity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<Cutscene2Entity>> CUTSCENE_2 = register("cutscene_2",
			EntityType.Builder.<Cutscene2Entity>m_20704_(Cutscene2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene2Entity::new).m_20719_().m_20699_(0.9f, 2f));
	public static final RegistryObject<EntityType<Cutscene3Entity>> CUTSCENE_3 = register("cutscene_3",
			EntityType.Builder.<Cutscene3Entity>m_20704_(Cutscene3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene3Entity::new).m_20719_().m_20699_(1f, 4f));
	/**
	 * BALL is one of three MISC types, along with NOTHING and PETAL. These are resent every tick
	 * rather than every 3, and none of them is passed to init or registerAttributes below.
	 */
	public static final RegistryObject<EntityType<BallEntity>> BALL = register("ball",
			EntityType.Builder.<BallEntity>m_20704_(BallEntity::new, MobCategory.MISC).setCustomClientFactory(BallEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<FuckasskidEntity>> FUCKASSKID = register("fuckasskid",
			EntityType.Builder.<FuckasskidEntity>m_20704_(FuckasskidEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FuckasskidEntity::new).m_20699_(0.4f, 1.2f));
	/**
	 * NOTHING uses the same MISC settings as BALL; only the m_20699_ arguments differ, 0.5f and
	 * 0.5f instead of 0.4f and 0.4f.
	 */
	public static final RegistryObject<EntityType<NOTHINGEntity>> NOTHING = register("nothing",
			EntityType.Builder.<NOTHINGEntity>m_20704_(NOTHINGEntity::new, MobCategory.MISC).setCustomClientFactory(NOTHINGEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<Cutscene4Entity>> CUTSCENE_4 = register("cutscene_4",
			EntityType.Builder.<Cutscene4Entity>m_20704_(Cutscene4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene4Entity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Cutscene5Entity>> CUTSCENE_5 = register("cutscene_5",
			EntityType.Builder.<Cutscene5Entity>m_20704_(Cutscene5Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene5Entity::new).m_20719_().m_20699_(0.6f, 1.6f));
	/**
	 * GUARD is the only type with a tracking range of 16 instead of 64, a quarter of the distance
	 * most types here use.
	 */
	public static final RegistryObject<EntityType<GuardEntity>> GUARD = register("guard",
			EntityType.Builder.<GuardEntity>m_20704_(GuardEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(16).setUpdateInterval(3)
					.setCustomClientFactory(GuardEntity::new).m_20699_(0.7f, 1.9f));
	public static final RegistryObject<EntityType<Cutscene6Entity>> CUTSCENE_6 = register("cutscene_6",
			EntityType.Builder.<Cutscene6Entity>m_20704_(Cutscene6Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene6Entity::new).m_20719_().m_20699_(0.8f, 1.8f));
	public static final RegistryObject<EntityType<Cutscene7Entity>> CUTSCENE_7 = register("cutscene_7",
			EntityType.Builder.<Cutscene7Entity>m_20704_(Cutscene7Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene7Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<Cutscene8Entity>> CUTSCENE_8 = register("cutscene_8",
			EntityType.Builder.<Cutscene8Entity>m_20704_(Cutscene8Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene8Entity::new).m_20719_().m_20699_(2f, 2f));
	public static final RegistryObject<EntityType<Cutscene9Entity>> CUTSCENE_9 = register("cutscene_9",
			EntityType.Builder.<Cutscene9Entity>m_20704_(Cutscene9Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene9Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	public static final RegistryObject<EntityType<Cutscene10Entity>> CUTSCENE_10 = register("cutscene_10",
			EntityType.Builder.<Cutscene10Entity>m_20704_(Cutscene10Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Cutscene10Entity::new).m_20719_().m_20699_(0.7f, 1.8f));
	/**
	 * BEHLUNG has the widest tracking range here, 96, and the biggest second m_20699_ argument,
	 * 5.4f.
	 */
	public static final RegistryObject<EntityType<BehlungEntity>> BEHLUNG = register("behlung",
			EntityType.Builder.<BehlungEntity>m_20704_(BehlungEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(96).setUpdateInterval(3)
					.setCustomClientFactory(BehlungEntity::new).m_20699_(1.4f, 5.4f));
	/**
	 * Apart from its class, BEHLUNGCLONE's builder is identical to TAXI's and HOBO's, so it shares
	 * none of BEHLUNG's wider range or larger m_20699_ values.
	 */
	public static final RegistryObject<EntityType<BehlungcloneEntity>> BEHLUNGCLONE = register("behlungclone",
			EntityType.Builder.<BehlungcloneEntity>m_20704_(BehlungcloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BehlungcloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * PETALSNAP matches the ring settings except that the second m_20699_ argument is 0.2f rather
	 * than 0.1f.
	 */
	public static final RegistryObject<EntityType<PetalsnapEntity>> PETALSNAP = register("petalsnap",
			EntityType.Builder.<PetalsnapEntity>m_20704_(PetalsnapEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PetalsnapEntity::new).m_20719_().m_20699_(2f, 0.2f));
	/**
	 * PETAL is the last MISC type. Like BALL and NOTHING it has no entry in either event handler,
	 * so PETALSNAP is the last constant that both handlers cover.
	 */
	public static final RegistryObject<EntityType<PetalEntity>> PETAL = register("petal",
			EntityType.Builder.<PetalEntity>m_20704_(PetalEntity::new, MobCategory.MISC).setCustomClientFactory(PetalEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Generic helper that keeps each constant's registry key and the name passed to the builder
	 * the same string. T is tied to the builder, so the returned RegistryObject is typed to the
	 * exact entity class.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The supplier runs only when the register fires, so m_20712_ is deferred until then and
		// receives registryname, the same key given to REGISTRY.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup fires after the registries are filled, so every entity type exists by the time
	 * these init calls run.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork holds the lambda until the parallel setup handlers have finished and then
		// runs it on the main thread, so these static init calls never run alongside other mods'
		// setup code.
		event.enqueueWork(() -> {
			// Lists the same 23 classes in the same order as registerAttributes, with the three
			// MISC types left out; matching the order makes a missing entry easy to spot when a
			// type is added.
			OuterCrucifixRingEntity.init();
			InnerCrucifixRingEntity.init();
			CrucifixEmblemEntity.init();
			CrucifixIrisEntity.init();
			DudeEntity.init();
			EmblemEntityEntity.init();
			TaxiEntity.init();
			HoboEntity.init();
			Cutscene1Entity.init();
			Cutscene2Entity.init();
			Cutscene3Entity.init();
			FuckasskidEntity.init();
			Cutscene4Entity.init();
			Cutscene5Entity.init();
			GuardEntity.init();
			Cutscene6Entity.init();
			Cutscene7Entity.init();
			Cutscene8Entity.init();
			Cutscene9Entity.init();
			Cutscene10Entity.init();
			BehlungEntity.init();
			BehlungcloneEntity.init();
			PetalsnapEntity.init();
		});
	}

	/**
	 * This event fires on the mod bus after the entity types are registered, so each .get() below
	 * already returns a built type. Each put pairs that type with the result of m_22265_ on the
	 * value from the class's createAttributes.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(OUTER_CRUCIFIX_RING.get(), OuterCrucifixRingEntity.createAttributes().m_22265_());
		event.put(INNER_CRUCIFIX_RING.get(), InnerCrucifixRingEntity.createAttributes().m_22265_());
		event.put(CRUCIFIX_EMBLEM.get(), CrucifixEmblemEntity.createAttributes().m_22265_());
		event.put(CRUCIFIX_IRIS.get(), CrucifixIrisEntity.createAttributes().m_22265_());
		event.put(DUDE.get(), DudeEntity.createAttributes().m_22265_());
		event.put(EMBLEM_ENTITY.get(), EmblemEntityEntity.createAttributes().m_22265_());
		event.put(TAXI.get(), TaxiEntity.createAttributes().m_22265_());
		event.put(HOBO.get(), HoboEntity.createAttributes().m_22265_());
		event.put(CUTSCENE_1.get(), Cutscene1Entity.createAttributes().m_22265_());
		event.put(CUTSCENE_2.get(), Cutscene2Entity.createAttributes().m_22265_());
		event.put(CUTSCENE_3.get(), Cutscene3Entity.createAttributes().m_22265_());
		event.put(FUCKASSKID.get(), FuckasskidEntity.createAttributes().m_22265_());
		event.put(CUTSCENE_4.get(), Cutscene4Entity.createAttributes().m_22265_());
		event.put(CUTSCENE_5.get(), Cutscene5Entity.createAttributes().m_22265_());
		event.put(GUARD.get(), GuardEntity.createAttributes().m_22265_());
		event.put(CUTSCENE_6.get(), Cutscene6Entity.createAttributes().m_22265_());
		event.put(CUTSCENE_7.get(), Cutscene7Entity.createAttributes().m_22265_());
		event.put(CUTSCENE_8.get(), Cutscene8Entity.createAttributes().m_22265_());
		event.put(CUTSCENE_9.get(), Cutscene9Entity.createAttributes().m_22265_());
		event.put(CUTSCENE_10.get(), Cutscene10Entity.createAttributes().m_22265_());
		event.put(BEHLUNG.get(), BehlungEntity.createAttributes().m_22265_());
		event.put(BEHLUNGCLONE.get(), BehlungcloneEntity.createAttributes().m_22265_());
		// PETALSNAP is the final entry, mirroring the last call in init, and no entry is made for
		// PETAL, BALL or NOTHING.
		event.put(PETALSNAP.get(), PetalsnapEntity.createAttributes().m_22265_());
	}
}
