/*
 * Defines a mob whose interaction and damage handling are handed to procedures. Every m_6071_ call
 * runs HoboRightClickedOnEntityProcedure with the level, this entity and the player, whichever
 * hand was used, and the result returned does not depend on what the procedure did. m_6469_ asks
 * HoboEntityIsHurtProcedure first and passes the damage on to the inherited handling only when it
 * agrees.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.HoboEntityIsHurtProcedure;
import net.mcreator.crucifix.procedures.HoboRightClickedOnEntityProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class HoboEntity extends PathfinderMob {
	public HoboEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrucifixModEntities.HOBO.get(), world);
	}

	public HoboEntity(EntityType<HoboEntity> type, Level world) {
		super(type, world);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The hand argument is not passed on, so the procedure runs the same way for either hand.
		HoboRightClickedOnEntityProcedure.execute(this.m_9236_(), this, sourceentity);
		// The result depends only on the boolean the level reports, never on the procedure's
		// outcome.
		return InteractionResult.m_19078_(this.m_9236_().m_5776_());
	}

	// Refused when the procedure says the attacker cannot hurt it (no attacker, or one with turkerylore).
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Returning false here means the inherited m_6469_ is never reached, so rejected damage
		// changes nothing on the entity.
		if (!HoboEntityIsHurtProcedure.execute(damagesource.m_7639_()))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
