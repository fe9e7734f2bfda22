/*
 * While the entity's "IsGettingCrucified" flag is set, each call speeds up its crucifixion timer
 * and draws four plant lines. The lines start from points on a rotating circle around the stored
 * centre and end at the entity's middle. When the flag is clear, the call removes the CRUCIFIXED
 * effect instead.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MakePlantLinesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double iter = 0;
		double numberoflines = 0;
		if (entity.getPersistentData().m_128471_("IsGettingCrucified")) {
			// crucspeed grows by 0.025 per call and cructimer grows by crucspeed, so the rotation
			// speeds up over time. oldcructimer keeps the value from before this step.
			entity.getPersistentData().m_128347_("crucspeed", entity.getPersistentData().m_128459_("crucspeed") + 0.025);
			entity.getPersistentData().m_128347_("oldcructimer", entity.getPersistentData().m_128459_("cructimer"));
			entity.getPersistentData().m_128347_("cructimer", (entity.getPersistentData().m_128459_("cructimer") + entity.getPersistentData().m_128459_("crucspeed")));
			iter = 0;
			numberoflines = 4;
			for (int index0 = 0; index0 < (int) (numberoflines); index0++) {
				DrawPlantLinesProcedure.execute(world, entity.getPersistentData().m_128459_("crucanim") % 20,
						(entity.getPersistentData().m_128459_("cx") + Math.sin((entity.getPersistentData().m_128459_("cructimer") / 20 + Math.PI * iter / (numberoflines / 2))) * (8 / 7d) * Math.max(entity.m_20205_() + 0.5, 1.75D)),
						entity.getPersistentData().m_128459_("cy") - 0.2, (entity.getPersistentData().m_128459_("cz") + Math.cos((entity.getPersistentData().m_128459_("cructimer") / 20 + Math.PI * iter / (numberoflines / 2))) * (8 / 7d) * Math.max(entity.m_20205_() + 0.5, 1.75D)),
						entity.m_20185_(), (entity.m_20186_() - 1 + entity.m_20206_() / 2), entity.m_20189_());
				iter = iter + 1;
			}
		} else {
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.m_21195_(CrucifixModMobEffects.CRUCIFIXED.get());
		}
	}
}
