/*
 * Returns true only when the entity is one of four crucifix part types and the DATA_type value in
 * its entity data equals 2; a null entity returns false.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.entity.CrucifixEmblemEntity;
import net.mcreator.crucifix.entity.CrucifixIrisEntity;
import net.mcreator.crucifix.entity.InnerCrucifixRingEntity;
import net.mcreator.crucifix.entity.OuterCrucifixRingEntity;
import net.minecraft.world.entity.Entity;

public class IsGoldenCrucifix2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof CrucifixIrisEntity) {
			return (entity instanceof CrucifixIrisEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrucifixIrisEntity.DATA_type) : 0) == 2;
		} else if (entity instanceof InnerCrucifixRingEntity) {
			return (entity instanceof InnerCrucifixRingEntity _datEntI ? _datEntI.m_20088_().m_135370_(InnerCrucifixRingEntity.DATA_type) : 0) == 2;
		} else if (entity instanceof OuterCrucifixRingEntity) {
			return (entity instanceof OuterCrucifixRingEntity _datEntI ? _datEntI.m_20088_().m_135370_(OuterCrucifixRingEntity.DATA_type) : 0) == 2;
		} else {
			// Every entity not of the first three types lands here: a CrucifixEmblemEntity is
			// checked like the others, and anything else reads 0 and yields false.
			return (entity instanceof CrucifixEmblemEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrucifixEmblemEntity.DATA_type) : 0) == 2;
		}
	}
}
