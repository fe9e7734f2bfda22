/*
 * Gives the target a fresh quest in its questthing compound. It sets key and name, and sets
 * complete to −100. It also builds a subquests list holding one entry with the text, progress and
 * dispprogress at 0, and the given maxprogress. If the capability is absent, the writes go to a
 * throwaway PlayerVariables.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.entity.Entity;

public class MakeupaquestProcedure {
	public static void execute(Entity target, double maxprogress, String key, String name, String text) {
		if (target == null || key == null || name == null || text == null)
			return;
		// A new list is built on each call, so any earlier subquests are replaced rather than
		// added to.
		ListTag subquestlist = new ListTag();
		CompoundTag subquestmap = new CompoundTag();
		(target.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128365_("key", StringTag.m_129297_(key));
		(target.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128365_("name", StringTag.m_129297_(name));
		subquestmap.m_128365_("text", StringTag.m_129297_(text));
		subquestmap.m_128365_("progress", FloatTag.m_128566_(0));
		subquestmap.m_128365_("dispprogress", FloatTag.m_128566_(0));
		// maxprogress is narrowed from double to float. For example, 10 is stored as 10.0f.
		subquestmap.m_128365_("maxprogress", FloatTag.m_128566_((float) maxprogress));
		(target.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128365_("complete", FloatTag.m_128566_(-100));
		// Inserting at index 0 of the empty list makes this subquest the only entry.
		subquestlist.m_7614_(0, subquestmap);
		(target.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128365_("subquests", subquestlist);
	}
}
