/*
 * Runs on each tick update of a crucifix visual entity (outer ring, inner ring, iris or emblem)
 * and keeps it in line with the target it belongs to. The target is found through a UUID string
 * stored in the entity's persistent data. While the target exists, the visual's synced size is
 * scaled from the target. While the target also carries one of the three crucifix effects, its
 * synced type follows that effect; otherwise the visual is ended on the server side.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.entity.CrucifixEmblemEntity;
import net.mcreator.crucifix.entity.CrucifixIrisEntity;
import net.mcreator.crucifix.entity.InnerCrucifixRingEntity;
import net.mcreator.crucifix.entity.OuterCrucifixRingEntity;
import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class OuterCrucifixRingOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity CrucTarget = null;
		// The "uuid" entry in persistent data links this visual to its target;
		// GetEntityFromUUIDProcedure resolves that entry in the given world.
		CrucTarget = GetEntityFromUUIDProcedure.execute(world, entity.getPersistentData().m_128461_("uuid"));
		if (CrucTarget != null) {
			// The size is stored as a string: the result of m_20205_ on the target plus 0.5, never
			// below 1.75. For example, 0.6 gives 1.1, which is raised to "1.75", while 2.0 gives
			// "2.5".
			if (entity instanceof OuterCrucifixRingEntity) {
				if (entity instanceof OuterCrucifixRingEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(OuterCrucifixRingEntity.DATA_size, "" + Math.max((CrucTarget.m_20205_()) + (0.5), 1.75));
			} else if (entity instanceof InnerCrucifixRingEntity) {
				if (entity instanceof InnerCrucifixRingEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(InnerCrucifixRingEntity.DATA_size, "" + Math.max((CrucTarget.m_20205_()) + (0.5), 1.75));
			} else if (entity instanceof CrucifixIrisEntity) {
				if (entity instanceof CrucifixIrisEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(CrucifixIrisEntity.DATA_size, "" + Math.max((CrucTarget.m_20205_()) + (0.5), 1.75));
			} else if (entity instanceof CrucifixEmblemEntity) {
				if (entity instanceof CrucifixEmblemEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(CrucifixEmblemEntity.DATA_size, "" + Math.max((CrucTarget.m_20205_()) + (0.5), 1.75));
			}
		}
		// The visual stays alive only while the target has CRUCIFIXED, FAIL_CRUC or
		// GOLD_CRUCIFIED. With only CRUCIFIXED, the type is left as it is.
		if (CrucTarget != null
				&& (CrucTarget instanceof LivingEntity && ((LivingEntity) CrucTarget).m_21023_(CrucifixModMobEffects.CRUCIFIXED.get())
						|| CrucTarget instanceof LivingEntity && ((LivingEntity) CrucTarget).m_21023_(CrucifixModMobEffects.FAIL_CRUC.get())
						|| CrucTarget instanceof LivingEntity && ((LivingEntity) CrucTarget).m_21023_(CrucifixModMobEffects.GOLD_CRUCIFIED.get()))) {
			// FAIL_CRUC is checked first and sets type 1, so it wins over GOLD_CRUCIFIED (type 2)
			// when the target has both.
			if (CrucTarget instanceof LivingEntity && ((LivingEntity) CrucTarget).m_21023_(CrucifixModMobEffects.FAIL_CRUC.get())) {
				if (entity instanceof CrucifixIrisEntity) {
					if (entity instanceof CrucifixIrisEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(CrucifixIrisEntity.DATA_type, 1);
				} else if (entity instanceof InnerCrucifixRingEntity) {
					if (entity instanceof InnerCrucifixRingEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(InnerCrucifixRingEntity.DATA_type, 1);
				} else if (entity instanceof OuterCrucifixRingEntity) {
					if (entity instanceof OuterCrucifixRingEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(OuterCrucifixRingEntity.DATA_type, 1);
				}
				// The emblem is tested outside the iris/inner/outer chain, but only one of these
				// types applies to a given entity.
				if (entity instanceof CrucifixEmblemEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CrucifixEmblemEntity.DATA_type, 1);
			} else if (CrucTarget instanceof LivingEntity && ((LivingEntity) CrucTarget).m_21023_(CrucifixModMobEffects.GOLD_CRUCIFIED.get())) {
				if (entity instanceof CrucifixIrisEntity) {
					if (entity instanceof CrucifixIrisEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(CrucifixIrisEntity.DATA_type, 2);
				} else if (entity instanceof InnerCrucifixRingEntity) {
					if (entity instanceof InnerCrucifixRingEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(InnerCrucifixRingEntity.DATA_type, 2);
				} else if (entity instanceof OuterCrucifixRingEntity) {
					if (entity instanceof OuterCrucifixRingEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(OuterCrucifixRingEntity.DATA_type, 2);
				}
				if (entity instanceof CrucifixEmblemEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(CrucifixEmblemEntity.DATA_type, 2);
			}
		} else if (entity instanceof CrucifixIrisEntity) {
			// The iris gets a delay of 20 before m_146870_ is called. Each tick that reaches this
			// branch queues one more such call.
			CrucifixMod.queueServerWork(20, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		} else {
			// The other visual types call m_146870_ at once, and only when their level is not
			// client side.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// m_20242_(true) is applied on every call, whichever branch ran, and even after removal
		// has been requested.
		entity.m_20242_(true);
	}
}
