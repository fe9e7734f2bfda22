/*
 * Eases the spin speed toward 1 and advances cructimer. It then draws six lines through
 * DrawFailCrucifixLinesProcedure from a ring around the stored centre to the entity. Finally it
 * passes the same world and entity to MakeNewCirclesProcedure.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MakeFailLinesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double iter = 0;
		double numberoflines = 0;

		{
			// Mth.lerp moves crucspeed 10% of the way to 1 per call, from above or below. For
			// example 3.0 becomes 3.0 + 0.1·(1 - 3.0) = 2.8, and 0 becomes 0.1.
			double _setval = Mth.lerp(0.1,entity.getPersistentData().getDouble("crucspeed"),1f);
			entity.getPersistentData().putDouble("crucspeed", _setval);
		}
		{
			double _setval = entity.getPersistentData().getDouble("cructimer");
			entity.getPersistentData().putDouble("oldcructimer", _setval);
		}
		{
			// The timer is advanced by the already-eased speed; oldcructimer holds the value from
			// before this step.
			double _setval = entity.getPersistentData().getDouble("cructimer") + entity.getPersistentData().getDouble("crucspeed");
			entity.getPersistentData().putDouble("cructimer", _setval);
		}
		iter = 0;
		numberoflines = 6;
		for (int index0 = 0; index0 < (int) (numberoflines); index0++) {
			DrawFailCrucifixLinesProcedure.execute(world, entity.getPersistentData().getDouble("cx") + (Math.sin(entity.getPersistentData().getDouble("cructimer") / 20 + Math.PI * iter / (numberoflines / 2)) * (20 / 17.5)) * Math.max(entity.getBbWidth() + 0.5, 1.75),
					entity.getPersistentData().getDouble("cy"), entity.getPersistentData().getDouble("cz") + (Math.cos(entity.getPersistentData().getDouble("cructimer") / 20 + Math.PI * iter / (numberoflines / 2)) * (20 / 17.5)) * Math.max(entity.getBbWidth() + 0.5, 1.75), entity.getX(),
					entity.getY() - 1 + entity.getBbHeight() / 2f, entity.getZ());

			iter = iter + 1;
		}

		// Runs after the lines, so it sees the updated cructimer and crucspeed.
		MakeNewCirclesProcedure.execute(world, entity);
	}
}
