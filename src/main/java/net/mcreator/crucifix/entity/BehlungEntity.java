/*
 * A persistent hostile boss with 300 health. Every server tick it retargets the nearest player
 * within its follow range, then runs its tick procedure on both sides, and on death it hands its
 * final position to a death procedure.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.BehlungEntityDiesProcedure;
import net.mcreator.crucifix.procedures.BehlungOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class BehlungEntity extends Monster {
	public BehlungEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrucifixModEntities.BEHLUNG.get(), world);
	}

	public BehlungEntity(EntityType<BehlungEntity> type, Level world) {
		super(type, world);
		// Marks it persistent, so natural despawning skips it.
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_6075_() {
		// The base tick runs first. Then, on the server only, the target is replaced every tick:
		// with a range of 96, a player 100 blocks away is not found and the target is cleared to
		// null.
		super.m_6075_();
		// No target goal: the nearest player within follow range is its target, picked each tick.
		if (!this.m_9236_().m_5776_())
			this.m_6710_(this.m_9236_().m_45930_(this, this.m_21204_().m_22181_(Attributes.f_22277_)));
		// Runs on both sides after the target for this tick has been chosen.
		BehlungOnEntityTickUpdateProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs after the base death handling and receives the coordinates where it died.
		BehlungEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.m_33035_();
		// 300 max health on top of the monster defaults.
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		// reaches the player at the arena's start, 52 blocks away
		builder = builder.m_22268_(Attributes.f_22277_, 96);
		return builder;
	}
}
