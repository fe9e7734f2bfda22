/*
 * A persistent pathfinding mob with default mob attributes. It adds no tick, death or interaction
 * behavior of its own beyond its spawn packet and persistence.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class BehlungcloneEntity extends PathfinderMob {
	public BehlungcloneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrucifixModEntities.BEHLUNGCLONE.get(), world);
	}

	public BehlungcloneEntity(EntityType<BehlungcloneEntity> type, Level world) {
		super(type, world);
		// Persistent, so natural despawning leaves it in place.
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Plain mob defaults, with nothing added.
		return Mob.m_21552_();
	}
}
