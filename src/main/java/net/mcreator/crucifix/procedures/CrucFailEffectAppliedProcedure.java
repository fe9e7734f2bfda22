/*
 * Records x, y and z in the entity's persistent data under sx, sy and sz via m_128347_; a null
 * entity is ignored.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.world.entity.Entity;

public class CrucFailEffectAppliedProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("sx", x);
		entity.getPersistentData().m_128347_("sy", y);
		entity.getPersistentData().m_128347_("sz", z);
	}
}
