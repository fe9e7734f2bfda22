/*
 * Removes five vanilla mob effects from a living entity and raises its health by an amount tied to
 * its rejuvenating effect level; entities that are not living are left untouched.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RejuvinatingOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19615_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19614_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19604_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19613_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19612_);
		// New health is current health + 0.02 × the rejuvenating amplifier + 1, so 10 health with
		// amplifier 2 becomes 11.04; without the effect the amplifier term is 0 and the gain is
		// exactly 1.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.02
					* ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CrucifixModMobEffects.REJUVINATING.get()))
							? _livEnt.m_21124_(CrucifixModMobEffects.REJUVINATING.get()).m_19564_()
							: 0) + 1));
	}
}
