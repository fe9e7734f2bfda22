/*
 * Same behavior as CrucifixedMobEffect under a different color, -10496. When applied it runs
 * CrucifixedEffectStartedappliedProcedure with level, x, z and the entity.
 */
package net.mcreator.crucifix.potion;

import net.mcreator.crucifix.procedures.CrucifixedEffectStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class GoldCrucifiedMobEffect extends MobEffect {
	public GoldCrucifiedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10496);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		CrucifixedEffectStartedappliedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20189_(), entity);
	}
}
