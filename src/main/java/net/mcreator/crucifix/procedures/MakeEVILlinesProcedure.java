/*
 * Plays one last step of the spin and then clears the crucifixion state. It slows crucspeed,
 * advances cructimer and counts the call in SurvivalCrucifix. It then draws six lines through
 * DrawEVILlightProcedure from a ring around the stored centre to the entity. Finally it deletes
 * the timer, speed, centre and related keys.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MakeEVILlinesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double iter = 0;
		double numberoflines = 0;

		{
			// Speed drops by 0.1 only while it is above 1; for example 3.0 becomes 2.9, while 0.8
			// is left alone.
			if (entity.getPersistentData().getDouble("crucspeed") > 1) {
				double _setval = entity.getPersistentData().getDouble("crucspeed") - 0.1;
				entity.getPersistentData().putDouble("crucspeed", _setval);
			}
		}
		{
			double _setval = entity.getPersistentData().getDouble("cructimer");
			entity.getPersistentData().putDouble("oldcructimer", _setval);
		}
		{
			double _setval = entity.getPersistentData().getDouble("cructimer") + entity.getPersistentData().getDouble("crucspeed");
			entity.getPersistentData().putDouble("cructimer", _setval);
		}
		iter = 0;
		numberoflines = 6;

		{
			// SurvivalCrucifix is not among the keys removed below, so it keeps counting across
			// calls.
			double _setval = entity.getPersistentData().getDouble("SurvivalCrucifix") + 1;
			entity.getPersistentData().putDouble("SurvivalCrucifix", _setval);
		}

		for (int index0 = 0; index0 < (int) (numberoflines); index0++) {
			// Uses the same ring as the other line procedures: six ends 60° apart at radius
			// (20/17.5)·max(width + 0.5, 1.75). Here the starts sit at cy itself rather than 0.2
			// below it.
			DrawEVILlightProcedure.execute(world, entity.getPersistentData().getDouble("cx") + (Math.sin(entity.getPersistentData().getDouble("cructimer") / 20 + Math.PI * iter / (numberoflines / 2)) * (20 / 17.5)) * Math.max(entity.getBbWidth() + 0.5, 1.75),
					entity.getPersistentData().getDouble("cy"), entity.getPersistentData().getDouble("cz") + (Math.cos(entity.getPersistentData().getDouble("cructimer") / 20 + Math.PI * iter / (numberoflines / 2)) * (20 / 17.5)) * Math.max(entity.getBbWidth() + 0.5, 1.75), entity.getX(),
					entity.getY() - 1 + entity.getBbHeight() / 2f, entity.getZ());

			iter = iter + 1;
		}

		// Removes the crucifixion state once the lines are drawn, so later reads of these keys
		// return 0.
		entity.getPersistentData().remove("cructimer");
		entity.getPersistentData().remove("crucspeed");
		entity.getPersistentData().remove("cx");
		// The removal also covers ch and type, which this procedure never reads.
		entity.getPersistentData().remove("ch");
		entity.getPersistentData().remove("cy");
		entity.getPersistentData().remove("cz");
		entity.getPersistentData().remove("type");
		entity.getPersistentData().remove("oldcructimer");
	}
}
