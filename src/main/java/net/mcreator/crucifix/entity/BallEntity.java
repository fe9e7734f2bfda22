/*
 * An arrow-based projectile that shows an item sprite. It uses the same static snowball stack for
 * its drawn item and its pickup item, and it uses Forge's spawn packet so the client builds it
 * through the packet constructor.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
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

/**
 * Thrown by the kid; drawn as a snowball.
 */
public class BallEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack for every ball, returned as is by both item methods.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.f_42452_);

	/**
	 * The client-side factory ignores the packet's contents and always uses the registered BALL
	 * type.
	 */
	public BallEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CrucifixModEntities.BALL.get(), world);
	}

	public BallEntity(EntityType<? extends BallEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet is what routes client creation to the packet constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	/**
	 * The item given back when the projectile is picked up is the same shared stack.
	 */
	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}
}
