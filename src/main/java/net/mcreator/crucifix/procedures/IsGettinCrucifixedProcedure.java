/*
 * Reports whether a crucifix part's DATA_type value equals 0, tried as Iris, Inner ring, Outer
 * ring, then Emblem; a null entity gives false.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.entity.CrucifixEmblemEntity;
import net.mcreator.crucifix.entity.CrucifixIrisEntity;
import net.mcreator.crucifix.entity.InnerCrucifixRingEntity;
import net.mcreator.crucifix.entity.OuterCrucifixRingEntity;
import net.minecraft.world.entity.Entity;

public class IsGettinCrucifixedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof CrucifixIrisEntity) {
			return ((entity instanceof CrucifixIrisEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrucifixIrisEntity.DATA_type) : 0) == 0);
		} else if (entity instanceof InnerCrucifixRingEntity) {
			return ((entity instanceof InnerCrucifixRingEntity _datEntI ? _datEntI.m_20088_().m_135370_(InnerCrucifixRingEntity.DATA_type) : 0) == 0);
		} else if (entity instanceof OuterCrucifixRingEntity) {
			return ((entity instanceof OuterCrucifixRingEntity _datEntI ? _datEntI.m_20088_().m_135370_(OuterCrucifixRingEntity.DATA_type) : 0) == 0);
		}
		// The fallback 0 makes this true for any entity that is none of the four types, while the
		// failing check gives false for them.
		return ((entity instanceof CrucifixEmblemEntity _datEntI ? _datEntI.m_20088_().m_135370_(CrucifixEmblemEntity.DATA_type) : 0) == 0);
	}
}
