/*
 * Stores any given tag under a named key in one subquest entry of the entity's quest data. It
 * copies the "subquests" list and the entry, writes the copies, then puts the list back.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;

public class SetSubquestPropertyProcedure {
	public static void execute(Tag item, Entity entity, double index, String property) {
		if (item == null || entity == null || property == null)
			return;
		ListTag subquestlist = entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrucifixModVariables.PlayerVariables()).questthing
				.m_128423_("subquests") instanceof ListTag _listTag ? _listTag.m_6426_() : new ListTag();
		// The index is truncated to int; a non-compound entry is replaced by a new compound
		// holding only this property.
		CompoundTag subquestmap = subquestlist.get((int) index) instanceof CompoundTag _compoundTag
				? _compoundTag.m_6426_()
				: new CompoundTag();
		// An existing key of the same name is overwritten with the new tag.
		subquestmap.m_128365_(property, item);
		subquestlist.m_7615_((int) index, subquestmap);
		entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrucifixModVariables.PlayerVariables()).questthing.m_128365_("subquests", subquestlist);
	}
}
