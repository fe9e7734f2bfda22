/*
 * A beneficial mob effect whose periodic hook passes the affected entity to
 * RejuvinatingOnEffectActiveTickProcedure and ignores the amplifier.
 */
package net.mcreator.crucifix.potion;

import net.mcreator.crucifix.procedures.RejuvinatingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RejuvinatingMobEffect extends MobEffect {
	public RejuvinatingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -249);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RejuvinatingOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Returning true for every duration and amplifier lets the hook above run on each tick the
		// effect is active.
		return true;
	}
}
