/*
 * Defines an arrow-type projectile whose item form is one shared ItemStack built from
 * Items.f_41852_. Both item hooks return that stack, and each m_8119_ call runs the inherited
 * arrow logic and then NOTHINGWhileProjectileFlyingTickProcedure with only this entity. The packet
 * constructor ignores its packet and builds the registered NOTHING type.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.NOTHINGWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class NOTHINGEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * A single static stack shared by every instance and returned directly by both m_7846_ and
	 * m_7941_, so changing it through either return affects all of them.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.f_41852_);

	public NOTHINGEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CrucifixModEntities.NOTHING.get(), world);
	}

	public NOTHINGEntity(EntityType<? extends NOTHINGEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns the same stack as m_7846_; the class has no separate item for this hook.
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs after the inherited arrow update and is given only the entity, not the level.
		NOTHINGWhileProjectileFlyingTickProcedure.execute(this);
	}
}
