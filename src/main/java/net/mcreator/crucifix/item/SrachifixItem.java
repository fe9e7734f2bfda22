/*
 * An item that passes itself to SrachifixItemInInventoryTickProcedure on every inventory tick, and
 * passes the player to SrachifixItemIsCraftedsmeltedProcedure from the m_7836_ override.
 */
package net.mcreator.crucifix.item;

import net.mcreator.crucifix.procedures.SrachifixItemInInventoryTickProcedure;
import net.mcreator.crucifix.procedures.SrachifixItemIsCraftedsmeltedProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class SrachifixItem extends Item {
	public SrachifixItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the stack is passed, so the procedure cannot see the holder or the world. It runs
		// with no side or selection check.
		SrachifixItemInInventoryTickProcedure.execute(itemstack);
	}

	@Override
	public void m_7836_(ItemStack itemstack, Level world, Player entity) {
		super.m_7836_(itemstack, world, entity);
		// Runs after super, with only the player passed on.
		SrachifixItemIsCraftedsmeltedProcedure.execute(entity);
	}
}
