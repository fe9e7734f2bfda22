package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;

public class GetQuestProgressProcedure {
	/**
	 * Reads questthing.subquests[index].progress. A missing list, an index past its end, a
	 * non-compound entry or a non-float progress value all give 0.
	 */
	public static double execute(Entity target, double index) {
		if (target == null)
			return 0;
		return ((((target.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("subquests") instanceof ListTag
						_listTag ? _listTag.m_6426_()
								: new ListTag())
				.m_128728_((int) (index))).m_128423_(
						"progress") instanceof FloatTag _floatTag ? _floatTag.m_7057_() : 0);
	}
}
