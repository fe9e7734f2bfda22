/*
 * Defines the inner ring entity, which holds two synced values, DATA_type as an Integer and
 * DATA_size as a String, starting at 0 and "1.75". Each m_6075_ call runs the inherited logic and
 * then OuterCrucifixRingOnEntityTickUpdateProcedure with the level and this entity. That is the
 * same procedure the outer ring calls, so both ring classes share one update routine. The
 * constructor calls m_21557_(true) and m_21530_.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.OuterCrucifixRingOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Inner ring at a crucified target's feet. The tick procedure sets DATA_size (the scale, as text) and
 * DATA_type (0 normal, 1 failed, 2 golden) from the target stored under "uuid".
 */
public class InnerCrucifixRingEntity extends PathfinderMob {
	/**
	 * Integer key registered against InnerCrucifixRingEntity; its starting value 0 is the normal
	 * type.
	 */
	public static final EntityDataAccessor<Integer> DATA_type = SynchedEntityData.m_135353_(InnerCrucifixRingEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Stored as text rather than a number, so anything reading it has to parse the String back
	 * into a scale.
	 */
	public static final EntityDataAccessor<String> DATA_size = SynchedEntityData.m_135353_(InnerCrucifixRingEntity.class, EntityDataSerializers.f_135030_);

	public InnerCrucifixRingEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are ignored; only the registered INNER_CRUCIFIX_RING type and the
		// level are used.
		this(CrucifixModEntities.INNER_CRUCIFIX_RING.get(), world);
	}

	public InnerCrucifixRingEntity(EntityType<InnerCrucifixRingEntity> type, Level world) {
		super(type, world);
		m_21557_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Type 0 until the procedure writes another value.
		this.f_19804_.m_135372_(DATA_type, 0);
		// the smallest size the tick procedure writes
		this.f_19804_.m_135372_(DATA_size, "1.75");
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// This calls the outer ring's procedure, not one named for the inner ring; a change to
		// that procedure affects both ring classes.
		OuterCrucifixRingOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
