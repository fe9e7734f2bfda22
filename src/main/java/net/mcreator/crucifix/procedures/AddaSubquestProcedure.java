/*
 * Appends a subquest entry to the subquests list in the entity's questthing compound from the
 * player-variables capability: the list is read, extended at its end and written back under the
 * same key.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;

public class AddaSubquestProcedure {
	public static void execute(Entity target, double maxprogress, String text) {
		if (target == null || text == null)
			return;
		// A missing or non-list subquests value starts an empty list; without the capability, each
		// lookup falls back to a new PlayerVariables, so the entity's data is neither read nor
		// written.
		ListTag subquestlist = (((target.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
				.m_128423_("subquests") instanceof ListTag _tag) ? _tag.m_6426_() : new ListTag());
		CompoundTag subquestmap = new CompoundTag();
		subquestmap.m_128365_("text", StringTag.m_129297_(text));
		subquestmap.m_128365_("progress", FloatTag.m_128566_((float) 0));
		subquestmap.m_128365_("dispprogress", FloatTag.m_128566_((float) 0));
		// Both progress fields start at 0, and maxprogress is narrowed to float, so 10.0 becomes
		// 10.0f.
		subquestmap.m_128365_("maxprogress", FloatTag.m_128566_((float) maxprogress));
		{
			Tag _listTag = subquestmap;
			// Inserting at index size() puts the new entry last, after earlier subquests.
			subquestlist.m_7614_(subquestlist.size(), _listTag);
		}
		{
			Tag _setval = subquestlist;
			(target.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128365_("subquests", _setval);
		}
	}
}
