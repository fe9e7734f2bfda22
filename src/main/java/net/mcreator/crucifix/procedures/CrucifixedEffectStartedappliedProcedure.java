package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class CrucifixedEffectStartedappliedProcedure {
	/**
	 * Only entities flagged "IsGettingCrucified" get a fixed position. All other entities have
	 * "type" cleared to an empty string.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		if (entity.getPersistentData().m_128471_("IsGettingCrucified")) {
			entity.m_20256_(new Vec3(0, 0, 0));
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// Moves the entity to x and z while keeping its current height, at permission
					// level 4.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "tp " + x + " " + entity.m_20186_() + " " + z);
				}
			}
			entity.getPersistentData().m_128347_("cx", x);
			// step downwards in 0.1 increments (at most 80 steps) until a solid block is found
			for (int index0 = 0; index0 < 80 && !(world.m_8055_(BlockPos.m_274561_((x), (entity.m_20186_() - (i)), (z))).m_60815_()); index0++) {
				i += 0.1;
			}
			// The loop stops with i at most 8.0, and this check probes there. If that block is
			// still not solid, the offset falls back to 0, so cy becomes the current height minus 1.
			if (!world.m_8055_(BlockPos.m_274561_((x), (entity.m_20186_() - (i)), (z))).m_60815_())
				i = 0;
			// Example: a solid block found after 15 steps gives i of about 1.5, so cy is the
			// height minus 2.5. Floating-point sums make i slightly inexact.
			entity.getPersistentData().m_128347_("cy", entity.m_20186_() - 1 - i);
			entity.getPersistentData().m_128347_("cz", z);
			entity.getPersistentData().m_128347_("ch", i);
			// FAIL_CRUC is checked first and wins over GOLD_CRUCIFIED. With neither effect
			// present, "type" is left unchanged.
			if ((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_((CrucifixModMobEffects.FAIL_CRUC.get())))) {
				entity.getPersistentData().m_128359_("type", "evil");
			} else if ((entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_((CrucifixModMobEffects.GOLD_CRUCIFIED.get())))) {
				entity.getPersistentData().m_128359_("type", "gold");
			}
			MakeNewCirclesProcedure.execute(world, entity);
		} else {
			entity.getPersistentData().m_128359_("type", "");
		}
	}
}
