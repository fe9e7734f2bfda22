/*
 * Defines a plain mob with no synced animation key and no GeckoLib hooks. Its only behaviour of
 * its own is that each m_6075_ call runs the inherited logic and then
 * Cutscene4OnEntityTickUpdateProcedure with the level and this entity. The packet constructor
 * ignores the packet's contents and builds the registered CUTSCENE_4 type.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.Cutscene4OnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class Cutscene4Entity extends PathfinderMob {
	public Cutscene4Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrucifixModEntities.CUTSCENE_4.get(), world);
	}

	public Cutscene4Entity(EntityType<Cutscene4Entity> type, Level world) {
		super(type, world);
		m_21557_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		Cutscene4OnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Returns the builder from Mob.m_21552_ unchanged, adding no attributes of its own.
		return Mob.m_21552_();
	}
}
