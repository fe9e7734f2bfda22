/*
 * Reports whether a crucifix part's DATA_type value equals 1, trying Iris, Inner ring and Outer
 * ring in that order, otherwise Emblem. A null entity gives false, and so does any other type,
 * because its value falls back to 0.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.entity.CrucifixEmblemEntity;
import net.mcreator.crucifix.entity.CrucifixIrisEntity;
import net.mcreator.crucifix.entity.InnerCrucifixRingEntity;
import net.mcreator.crucifix.entity.OuterCrucifixRingEntity;
import net.minecraft.world.entity.Entity;

public class IsCrucifixFailing2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof CrucifixIrisEntity) {
			return ((entity instanceof CrucifixIrisEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrucifixIrisEntity.DATA_type) : 0) == 1);
		} else if (entity instanceof InnerCrucifixRingEntity) {
			return ((entity instanceof InnerCrucifixRingEntity _datEntI ? _datEntI.m_20088_().m_135370_(InnerCrucifixRingEntity.DATA_type) : 0) == 1);
		} else if (entity instanceof OuterCrucifixRingEntity) {
			return ((entity instanceof OuterCrucifixRingEntity _datEntI ? _datEntI.m_20088_().m_135370_(OuterCrucifixRingEntity.DATA_type) : 0) == 1);
		}
		// Reached for an Emblem or any entity no branch matched; non-Emblems compare 0 with 1 and
		// return false.
		return ((entity instanceof CrucifixEmblemEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrucifixEmblemEntity.DATA_type) : 0) == 1);
	}
}
