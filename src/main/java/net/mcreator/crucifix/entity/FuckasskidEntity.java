/*
 * Defines a hostile mob, a Monster subclass, that keeps an animation name in the synced String key
 * ANIMATION, starting at "undefined". setAnimation overwrites it, and nothing in this class reads
 * it back. Each m_6075_ call runs the inherited logic and then
 * FuckasskidOnEntityTickUpdateProcedure with the level and this entity; attributes come from
 * Monster.m_33035_.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.FuckasskidOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class FuckasskidEntity extends Monster {
	/**
	 * Registered against FuckasskidEntity; public so code outside the class can read the value,
	 * since no getter is defined here.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FuckasskidEntity.class, EntityDataSerializers.f_135030_);

	public FuckasskidEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrucifixModEntities.FUCKASSKID.get(), world);
	}

	public FuckasskidEntity(EntityType<FuckasskidEntity> type, Level world) {
		super(type, world);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// "undefined" is the starting value until setAnimation writes another name.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
	}

	// Kept in synced data for a model to play; the humanoid renderer has no animations.
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the inherited update and is given only the level and this entity.
		FuckasskidOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Takes the Monster base builder rather than the Mob one the PathfinderMob entities use,
		// and adds nothing to it.
		return Monster.m_33035_();
	}
}
