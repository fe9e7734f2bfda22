/*
 * Sets the "progress" float of one subquest in the entity's quest data, but only when it differs
 * from what GetQuestProgressProcedure reports. The "subquests" list and the chosen entry are
 * copied, the copy is changed, and the list is put back into the quest data.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;

public class ProgressQuestProcedure {
	public static void execute(Entity entity, double i, double progress) {
		if (entity == null)
			return;
		// Equal values are left alone; the index is truncated to int, so 1.7 addresses entry 1.
		if (progress != GetQuestProgressProcedure.execute(entity, i)) {
			ListTag subquestlist = entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables()).questthing
					.m_128423_("subquests") instanceof ListTag _listTag ? _listTag.m_6426_() : new ListTag();
			// A non-compound entry is replaced by a new compound that holds only "progress".
			CompoundTag subquestmap = subquestlist.get((int) i) instanceof CompoundTag _compoundTag
					? _compoundTag.m_6426_()
					: new CompoundTag();
			subquestmap.m_128365_("progress", FloatTag.m_128566_((float) progress));
			subquestlist.m_7615_((int) i, subquestmap);
			entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables()).questthing.m_128365_("subquests", subquestlist);
		}
	}
}
