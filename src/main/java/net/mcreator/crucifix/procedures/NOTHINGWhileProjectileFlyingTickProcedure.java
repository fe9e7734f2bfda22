/*
 * Discards the projectile on each flight tick, on the server side only, so it disappears as soon
 * as it starts flying.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.world.entity.Entity;

public class NOTHINGWhileProjectileFlyingTickProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (!immediatesourceentity.m_9236_().m_5776_())
			immediatesourceentity.m_146870_();
	}
}
