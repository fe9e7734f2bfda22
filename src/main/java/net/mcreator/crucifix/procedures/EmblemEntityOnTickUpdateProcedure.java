/*
 * Drives an emblem entity on each tick from the entity it is bound to, which is found through the
 * emblem's persistent "uuid" string. While that target is alive and has one of three crucifixion
 * effects, the emblem advances a timer kept in persistent data, copies timer, speed, size and type
 * into synced entity data as formatted strings, and draws lines and occasional particles chosen by
 * its type. When the target is gone or has none of those effects, the emblem unbinds, eases its
 * shown timer toward zero, counts aftermath up and queues its own removal. Gravity is switched off
 * on every call.
 */
package net.mcreator.crucifix.procedures;

import java.text.DecimalFormat;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.entity.EmblemEntityEntity;
import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;

public class EmblemEntityOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity CrucTarget = null;
		Vec3 randompartpos = Vec3.ZERO;
		double correction = 0;
		// A null result sends the emblem down the unbind branch, and that branch removes "uuid",
		// so later ticks look the target up with that key gone.
		CrucTarget = GetEntityFromUUIDProcedure.execute(world, entity.getPersistentData().getString("uuid"));
		if (CrucTarget != null) {
			// The size follows the target's width with a floor. A width of 0.6 gives max(1.1,
			// 1.75) * 2.3 = 4.025, and a width of 2 gives 2.5 * 2.3 = 5.75.
			if (entity instanceof EmblemEntityEntity _datSetS)
				_datSetS.getEntityData().set(EmblemEntityEntity.DATA_size, new DecimalFormat("##.####").format(Math.max(CrucTarget.getBbWidth() + 0.5, 1.75) * 2.3));
		}
		// Only these three effects keep the emblem active. A target with none of them, or one that
		// is not a LivingEntity, takes the unbind branch just as a missing target does.
		if (CrucTarget != null && ((CrucTarget instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CrucifixModMobEffects.CRUCIFIXED.get()) : false)
				|| (CrucTarget instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CrucifixModMobEffects.FAIL_CRUC.get()) : false)
				|| (CrucTarget instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CrucifixModMobEffects.GOLD_CRUCIFIED.get()) : false))) {
			// The correction is 0.1 for gold, 0.025 for plant, 0 for evil and 0.05 for any other
			// type, including normal, srach or an empty type.
			correction = ((entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_type) : "").equals("gold") ? 0.1
					: (entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_type) : "").equals("plant") ? 0.025
							: (entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_type) : "").equals("evil") ? 0 : 0.05);
			// Aftermath goes down by one on every active tick with no lower bound here. Only the
			// unbind branch clamps it, to 0..160.
			if (entity instanceof EmblemEntityEntity _datSetI)
				_datSetI.getEntityData().set(EmblemEntityEntity.DATA_aftermath, (entity instanceof EmblemEntityEntity _datI ? _datI.getEntityData().get(EmblemEntityEntity.DATA_aftermath) : 0) - 1);
			// The timer before this tick's step is stored first, so oldcructimer and cructimer
			// hold the last two values.
			if (entity instanceof EmblemEntityEntity _datSetS)
				_datSetS.getEntityData().set(EmblemEntityEntity.DATA_oldcructimer, new DecimalFormat("#####.##").format(entity.getPersistentData().getDouble("cructimer")));
			// lerp(1 + c, t, t + s) works out to t + (1 + c) * s. With t = 10, s = 2 and c = 0.05,
			// the timer becomes 10 + 2.1 = 12.1.
			entity.getPersistentData().putDouble("cructimer",
					Mth.lerp(1 + correction, entity.getPersistentData().getDouble("cructimer"), entity.getPersistentData().getDouble("cructimer") + entity.getPersistentData().getDouble("crucspeed")));
			if (entity instanceof EmblemEntityEntity _datSetS)
				_datSetS.getEntityData().set(EmblemEntityEntity.DATA_cructimer, new DecimalFormat("#####.##").format(entity.getPersistentData().getDouble("cructimer")));
			if (entity instanceof EmblemEntityEntity _datSetS)
				_datSetS.getEntityData().set(EmblemEntityEntity.DATA_acc, new DecimalFormat("#####.##").format(correction));
			// Under evil, the speed falls by 0.1 per tick while above 1, so it settles in the
			// range (0.9, 1]: 1.05 goes to 0.95 and stops there. Every other type adds the
			// correction on every tick, so the timer keeps speeding up.
			if ((entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_type) : "").equals("evil")) {
				if (entity.getPersistentData().getDouble("crucspeed") > 1) {
					entity.getPersistentData().putDouble("crucspeed", (entity.getPersistentData().getDouble("crucspeed") - 0.1));
				}
			} else {
				entity.getPersistentData().putDouble("crucspeed", (entity.getPersistentData().getDouble("crucspeed") + correction));
			}
			if (entity instanceof EmblemEntityEntity _datSetS)
				_datSetS.getEntityData().set(EmblemEntityEntity.DATA_crucspeed, new DecimalFormat("#####.##").format(entity.getPersistentData().getDouble("crucspeed")));
			// The type is updated only after this tick's correction and speed steps have used the
			// old type. A new type therefore changes the visuals on this tick but the correction
			// only from the next one. FAIL_CRUC wins over the other two effects.
			if ((CrucTarget instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CrucifixModMobEffects.FAIL_CRUC.get()) : false)) {
				if (entity instanceof EmblemEntityEntity _datSetS)
					_datSetS.getEntityData().set(EmblemEntityEntity.DATA_type, "evil");
			} else {
				if (((CrucTarget instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CrucifixModMobEffects.CRUCIFIXED.get()) : false)
						|| (CrucTarget instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CrucifixModMobEffects.GOLD_CRUCIFIED.get()) : false))) {
					// If the target has no "type" key, the emblem keeps its current type.
					if ((CrucTarget.getPersistentData().contains("type")) == true) {
						if (entity instanceof EmblemEntityEntity _datSetS)
							_datSetS.getEntityData().set(EmblemEntityEntity.DATA_type, CrucTarget.getPersistentData().getString("type"));
					}
				}
			}
			// Types are matched exactly and none is changed between these checks, so at most one
			// visual branch runs per tick. An unknown type draws nothing.
			if ((entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_type) : "").equals("evil")) {
				MakeFailLinesProcedure.execute(world, CrucTarget);
			}
			if ((entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_type) : "").equals("normal")) {
				MakeLinesProcedure.execute(world, CrucTarget);
				// Each of these particle branches fires on about one tick in five.
				if (Mth.nextInt(RandomSource.create(), 1, 5) == 1) {
					// A random point on a horizontal circle around the emblem: the radius runs
					// from 0 up to the same max(width + 0.5, 1.75) used for the size, at a
					// whole-degree angle from 1 to 360.
					randompartpos = entity.position().add(new Vec3(Math.random() * Math.max(CrucTarget.getBbWidth() + 0.5, 1.75), 0, 0)
							.yRot(((float) Math.PI / 180F) * (float) (Mth.nextInt(RandomSource.create(), 1, 360))));
					// The particle command runs only on a ServerLevel, positioned at the random
					// point, at permission level 4 and with its output suppressed.
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(randompartpos.x(), randompartpos.y(), randompartpos.z()), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(),
								"particle crucifix:guided_light ~ ~0.1 ~ 0 0 0 0.1 1 normal");
				}
			}
			if ((entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_type) : "").equals("gold")) {
				MakeStarLinesProcedure.execute(world, CrucTarget);
				if (Mth.nextInt(RandomSource.create(), 1, 5) == 1) {
					randompartpos = entity.position().add(new Vec3(Math.random() * Math.max(CrucTarget.getBbWidth() + 0.5, 1.75), 0, 0)
							.yRot(((float) Math.PI / 180F) * (float) (Mth.nextInt(RandomSource.create(), 1, 360))));
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(randompartpos.x(), randompartpos.y(), randompartpos.z()), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(),
								"particle crucifix:starlight ~ ~0.1 ~ 0 0 0 0.1 1 normal");
				}
			}
			if ((entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_type) : "").equals("plant")) {
				MakePlantLinesProcedure.execute(world, CrucTarget);
				if (Mth.nextInt(RandomSource.create(), 1, 5) == 1) {
					randompartpos = entity.position().add(new Vec3(Math.random() * Math.max(CrucTarget.getBbWidth() + 0.5, 1.75), 0, 0)
							.yRot(((float) Math.PI / 180F) * (float) (Mth.nextInt(RandomSource.create(), 1, 360))));
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, new Vec3(randompartpos.x(), randompartpos.y(), randompartpos.z()), Vec2.ZERO, _level, 4, "", Component.literal(""),
										_level.getServer(), null).withSuppressedOutput(),
								"particle crucifix:plant_light ~ ~0.1 ~ 0 0 0 0.1 1 normal");
				}
			}
			if ((entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_type) : "").equals("srach")) {
				MakeDrachLinesProcedure.execute(world, CrucTarget);
				// The srach lines are drawn in any case, but its particles are spawned only when
				// the mod that provides them is loaded.
				if ((ModList.get().isLoaded("drakobloxxers_are_coming"))) {
					if (Mth.nextInt(RandomSource.create(), 1, 5) == 1) {
						randompartpos = entity.position().add(new Vec3(Math.random() * Math.max(CrucTarget.getBbWidth() + 0.5, 1.75), 0, 0)
								.yRot(((float) Math.PI / 180F) * (float) (Mth.nextInt(RandomSource.create(), 1, 360))));
						if (world instanceof ServerLevel _level)
							_level.getServer().getCommands().performPrefixedCommand(
									new CommandSourceStack(CommandSource.NULL, new Vec3(randompartpos.x(), randompartpos.y(), randompartpos.z()), Vec2.ZERO, _level, 4, "", Component.literal(""),
											_level.getServer(), null).withSuppressedOutput(),
									"particle drakobloxxers_are_coming:bloxxers_anger ~ ~0.1 ~ 0 0 0 0.1 1 normal");
					}
				}
			}
		} else {
			entity.getPersistentData().remove("uuid");
			// The target can still be non-null here when it merely lacks the effects, and in that
			// case its crucifixion keys are cleared.
			if (CrucTarget != null) {
				CrucTarget.getPersistentData().remove("type");
				CrucTarget.getPersistentData().remove("cructimer");
				CrucTarget.getPersistentData().remove("crucspeed");
			}
			// A discard with a delay of 160 is queued on every tick this branch runs, not just
			// once. A queued discard does nothing on the client side.
			CrucifixMod.queueServerWork(160, () -> {
				if (!entity.level().isClientSide())
					entity.discard();
			});
			if (entity instanceof EmblemEntityEntity _datSetS)
				_datSetS.getEntityData().set(EmblemEntityEntity.DATA_oldcructimer, (entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_cructimer) : ""));
			// The shown timer decays by ten percent per tick, as lerp(0.1, old, 0) = 0.9 * old:
			// 100 goes to 90, then 81.
			if (entity instanceof EmblemEntityEntity _datSetS)
				_datSetS.getEntityData().set(EmblemEntityEntity.DATA_cructimer,
						new DecimalFormat("#####.##")
								.format(Mth.lerp(0.1, new Object() {
									// An unparseable or empty string is treated as 0.
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity instanceof EmblemEntityEntity _datS ? _datS.getEntityData().get(EmblemEntityEntity.DATA_oldcructimer) : "")), 0)));
			// Aftermath climbs by one per unbound tick and is held within 0..160.
			if (entity instanceof EmblemEntityEntity _datSetI)
				_datSetI.getEntityData().set(EmblemEntityEntity.DATA_aftermath, Mth.clamp((entity instanceof EmblemEntityEntity _datI ? _datI.getEntityData().get(EmblemEntityEntity.DATA_aftermath) : 0) + 1, 0, 160));
		}
		// Runs in both branches, so the emblem never falls, whether it is bound or not.
		entity.setNoGravity(true);
	}
}
