package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.entity.Entity;

public class SrachifixItemIsCraftedsmeltedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a quest whose key is "craftsrachifix" gets its subquest 0's "progress" set to 1. Any
		// other or missing key leaves the quest untouched.
		if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_(
						"key") instanceof StringTag stringTag) ? stringTag.m_7916_() : "").equals("craftsrachifix")) {
			ProgressQuestProcedure.execute(entity, 0, 1);
		}
	}
}
