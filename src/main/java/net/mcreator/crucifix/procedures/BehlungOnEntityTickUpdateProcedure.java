/*
 * Runs per tick for a Behlung and decides whether to start a new petalsnap loop.
 */
package net.mcreator.crucifix.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Behlung's attack: while it has a target, a loop of 3 petalsnaps 20 ticks apart under that
 * target. A new loop starts only once the game time stored under "attackend" has passed, so one runs
 * at a time; being game time, it stays right across a save and reload.
 */
public class BehlungOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Called with no entity, it does nothing.
		if (entity == null)
			return;
		long now = entity.m_9236_().m_46467_();
		// A missing "attackend" reads as 0, so a fresh Behlung with a target attacks on its first
		// check.
		if (entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null && now >= entity.getPersistentData().m_128459_("attackend")) {
			// 3 × 20 = 60 ticks, the length of the loop started below. If tick 100 starts it, the
			// next may start at tick 160.
			entity.getPersistentData().m_128347_("attackend", now + 3 * 20);
			// Arguments are start index 0, 3 repetitions and 20 ticks between them, matching the
			// 60 stored above.
			new BehlungOnEntityTickUpdateProcedureTimedLoop(entity, world).timedLoop(0, 3, 20);
		}
	}
}
