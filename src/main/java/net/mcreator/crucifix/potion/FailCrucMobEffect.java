/*
 * A harmful effect shown in color -65536. When it is applied it runs
 * CrucFailEffectAppliedProcedure with the entity's position. Because m_6584_ always returns true,
 * m_6742_ runs DrawBadCruclinesProcedure on every check while the effect lasts.
 */
package net.mcreator.crucifix.potion;

import net.mcreator.crucifix.procedures.CrucFailEffectAppliedProcedure;
import net.mcreator.crucifix.procedures.DrawBadCruclinesProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class FailCrucMobEffect extends MobEffect {
	public FailCrucMobEffect() {
		super(MobEffectCategory.HARMFUL, -65536);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		CrucFailEffectAppliedProcedure.execute(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DrawBadCruclinesProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
