/*
 * Advances the entity's crucifixion timer and draws ten star lines on every call, with no flag
 * check. The lines run from a rotating circle at height cy around the stored centre to the
 * entity's middle. Afterwards the call makes sure the emblem entity exists.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MakeStarLinesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double iter = 0;
		double numberoflines = 0;
		{
			// Speed grows by 0.01 per call, slower than the 0.025 used for plant lines.
			double _setval = (entity.getPersistentData().m_128459_("crucspeed") + 0.01);
			entity.getPersistentData().m_128347_("crucspeed", _setval);
			entity.getPersistentData().m_128347_("oldcructimer", entity.getPersistentData().m_128459_("cructimer"));
			entity.getPersistentData().m_128347_("cructimer", (entity.getPersistentData().m_128459_("cructimer") + entity.getPersistentData().m_128459_("crucspeed")));
		}
		iter = 0;
		// Ten lines give an angle step of π/5, so the lines sit 36° apart.
		numberoflines = 10;
		for (int index0 = 0; index0 < (int) (numberoflines); index0++) {
			DrawStarLinesProcedure.execute(world, (entity.getPersistentData().m_128459_("cx") + Math.sin((entity.getPersistentData().m_128459_("cructimer") / 20 + Math.PI * iter / (numberoflines / 2))) * (8 / 7d) * Math.max(entity.m_20205_() + 0.5, 1.75D)),
					entity.getPersistentData().m_128459_("cy"), (entity.getPersistentData().m_128459_("cz") + Math.cos((entity.getPersistentData().m_128459_("cructimer") / 20 + Math.PI * iter / (numberoflines / 2))) * (8 / 7d) * Math.max(entity.m_20205_() + 0.5, 1.75D)),
					entity.m_20185_(), (entity.m_20186_() - 1 + entity.m_20206_() / 2), entity.m_20189_());
			iter = iter + 1;
		}
		MakeNewCirclesProcedure.execute(world, entity);
	}
}
