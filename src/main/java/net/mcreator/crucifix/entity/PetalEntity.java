/*
 * An arrow-type projectile with no behaviour of its own. Both constructors reach the AbstractArrow
 * constructor, and the packet override hands back a packet built by Forge's NetworkHooks.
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

public class PetalEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * A single instance shared by every petal and returned by both item overrides, so changing it
	 * in place would change it for all of them.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.f_41852_);

	public PetalEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CrucifixModEntities.PETAL.get(), world);
	}

	public PetalEntity(EntityType<? extends PetalEntity> type, Level world) {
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
		return PROJECTILE_ITEM;
	}
}
