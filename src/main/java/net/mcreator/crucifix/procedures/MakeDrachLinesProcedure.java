/*
 * While IsGettingCrucified is set, advances the crucifixion spin by one step. It then draws six
 * lines through DrawDrachLinesProcedure from a ring around the stored centre to the entity's
 * middle. Once the flag is cleared it removes the CRUCIFIXED effect instead.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MakeDrachLinesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double iter = 0;
		double numberoflines = 0;
		if (entity.getPersistentData().getBoolean("IsGettingCrucified")) {
			{
				// crucspeed gains 0.05 per call, so cructimer grows faster each time. Starting
				// from 0, the steps are 0.05, 0.10 and 0.15, giving timers of 0.05, 0.15 and 0.30.
				double _setval = entity.getPersistentData().getDouble("crucspeed") + 0.05;
				entity.getPersistentData().putDouble("crucspeed", _setval);
			}
			{
				// Saved before the increment, so oldcructimer holds the timer from the previous
				// step.
				double _setval = entity.getPersistentData().getDouble("cructimer");
				entity.getPersistentData().putDouble("oldcructimer", _setval);
			}
			{
				double _setval = entity.getPersistentData().getDouble("cructimer") + entity.getPersistentData().getDouble("crucspeed");
				entity.getPersistentData().putDouble("cructimer", _setval);
			}
			iter = 0;
			numberoflines = 6;
			for (int index0 = 0; index0 < (int) (numberoflines); index0++) {
				// Line i starts at angle cructimer/20 + i·π/3, giving six points 60° apart that
				// rotate together, at radius (20/17.5)·max(width + 0.5, 1.75). A 0.6-wide entity
				// gets 1.75 · 20/17.5 = 2 blocks. The starts sit 0.2 below cy, and all lines end
				// at the entity's half height minus 1.
				DrawDrachLinesProcedure.execute(world, entity.getPersistentData().getDouble("crucanim") % 20,
						entity.getPersistentData().getDouble("cx") + (Math.sin(entity.getPersistentData().getDouble("cructimer") / 20 + Math.PI * iter / (numberoflines / 2)) * (20 / 17.5)) * Math.max(entity.getBbWidth() + 0.5, 1.75),
						entity.getPersistentData().getDouble("cy") - 0.2, entity.getPersistentData().getDouble("cz")
								+ (Math.cos(entity.getPersistentData().getDouble("cructimer") / 20 + Math.PI * iter / (numberoflines / 2)) * (20 / 17.5)) * Math.max(entity.getBbWidth() + 0.5, 1.75),
						entity.getX(), entity.getY() - 1 + entity.getBbHeight() / 2f, entity.getZ());
				iter = iter + 1;
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CrucifixModMobEffects.CRUCIFIXED.get());
		}
	}
}
