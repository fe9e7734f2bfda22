/*
 * Turns a click on a block into a call to TurkeryPortalBlock.portalSpawn followed by
 * TurkeryPortalTriggerUsedProcedure. No other use is overridden.
 */
package net.mcreator.crucifix.item;

import net.mcreator.crucifix.block.TurkeryPortalBlock;
import net.mcreator.crucifix.procedures.TurkeryPortalTriggerUsedProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * The portal igniter: lights a Turkery portal on the clicked face.
 */
public class TurkeryItem extends Item {
	public TurkeryItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		TurkeryPortalBlock.portalSpawn(context.m_43725_(), context.m_8083_().m_121945_(context.m_43719_()));
		TurkeryPortalTriggerUsedProcedure.execute();
		// SUCCESS is returned whatever portalSpawn did, and no side is checked, so every click on
		// a block counts as handled.
		return InteractionResult.SUCCESS;
	}
}
