/*
 * Defines a plain mob whose only behaviour of its own is a hook after the inherited m_6075_: each
 * call runs DudeOnEntityTickUpdateProcedure with the level, three values read from this entity and
 * the entity itself. The packet constructor ignores its packet and builds the registered DUDE
 * type.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.DudeOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class DudeEntity extends PathfinderMob {
	public DudeEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrucifixModEntities.DUDE.get(), world);
	}

	public DudeEntity(EntityType<DudeEntity> type, Level world) {
		super(type, world);
		// Unlike the cutscene entities, the constructor calls only m_21530_ and not
		// m_21557_(true).
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The three values are read after the inherited update, so they reflect that update.
		DudeOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
