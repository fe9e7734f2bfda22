/*
 * Turns a text size held in an entity's synced data into a render scale. Five entity types are
 * recognized and any other returns 1.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.entity.CrucifixEmblemEntity;
import net.mcreator.crucifix.entity.CrucifixIrisEntity;
import net.mcreator.crucifix.entity.EmblemEntityEntity;
import net.mcreator.crucifix.entity.InnerCrucifixRingEntity;
import net.mcreator.crucifix.entity.OuterCrucifixRingEntity;
import net.minecraft.world.entity.Entity;

/**
 * The render scale of a ring, iris or emblem: its DATA_size text read as a number, 1 when it is not
 * one or the entity is of another type.
 */
public class OuterCrucifixRingModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		// Stays empty for an unrecognized entity, which makes the parse fail and gives 1.
		String size = "";
		if (entity instanceof OuterCrucifixRingEntity _datEntS)
			size = _datEntS.m_20088_().m_135370_(OuterCrucifixRingEntity.DATA_size);
		else if (entity instanceof InnerCrucifixRingEntity _datEntS)
			size = _datEntS.m_20088_().m_135370_(InnerCrucifixRingEntity.DATA_size);
		else if (entity instanceof CrucifixIrisEntity _datEntS)
			size = _datEntS.m_20088_().m_135370_(CrucifixIrisEntity.DATA_size);
		else if (entity instanceof CrucifixEmblemEntity _datEntS)
			size = _datEntS.m_20088_().m_135370_(CrucifixEmblemEntity.DATA_size);
		else if (entity instanceof EmblemEntityEntity _datEntS)
			size = _datEntS.m_20088_().m_135370_(EmblemEntityEntity.DATA_size);
		try {
			// Surrounding spaces are trimmed, so " 2.5 " gives 2.5, while "big" or "" throw and
			// fall through to 1.
			return Double.parseDouble(size.trim());
		} catch (Exception e) {
		}
		// The fallback when the text is not a number or the entity type is not recognized.
		return 1;
	}
}
