/*
 * Runs one crucifixion step per call and draws its lines through DrawCruclinesProcedure. While
 * IsGettingCrucified is set, the speed gains 0.05 and cructimer advances by it. A rotating ring of
 * six points around (cx, cy - 0.2, cz) is then joined to the entity. Otherwise the CRUCIFIXED
 * effect is removed.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class MakeLinesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double iter = 0;
		double numberoflines = 0; 
		if (entity.getPersistentData().getBoolean("IsGettingCrucified")) {
			{
				// Speed rises with no cap in this method, so the ring spins faster on every call
				// for as long as the flag stays set.
				double _setval = entity.getPersistentData().getDouble("crucspeed") +0.05;
				entity.getPersistentData().putDouble("crucspeed", _setval);
			}
			{
				double _setval =  entity.getPersistentData().getDouble("cructimer");
				entity.getPersistentData().putDouble("oldcructimer", _setval);
			}
			{
				double _setval = entity.getPersistentData().getDouble("cructimer")  + entity.getPersistentData().getDouble("crucspeed");
				entity.getPersistentData().putDouble("cructimer", _setval);
			}
			iter = 0;
			numberoflines = 6;
			for (int index0 = 0; index0 < (int) (numberoflines); index0++) {
				// crucanim % 20 keeps the first argument in [0, 20) when crucanim is non-negative.
				// Angles are cructimer/20 + i·π/3, and a 2-wide entity, for example, gets radius
				// max(2.5, 1.75) · 20/17.5 ≈ 2.86.
				DrawCruclinesProcedure.execute(world,entity.getPersistentData().getDouble("crucanim") % 20, 
				entity.getPersistentData().getDouble("cx") + (Math.sin(entity.getPersistentData().getDouble("cructimer")  / 20 + Math.PI * iter / (numberoflines / 2)) * (20/17.5)) *Math.max(entity.getBbWidth()+0.5,1.75),
				entity.getPersistentData().getDouble("cy") - 0.2,
				entity.getPersistentData().getDouble("cz") +(Math.cos(entity.getPersistentData().getDouble("cructimer") /20+ Math.PI * iter / (numberoflines / 2)) * (20/17.5))*Math.max(entity.getBbWidth()+0.5,1.75), entity.getX(),entity.getY()-1+entity.getBbHeight()/2f, entity.getZ());
				iter = iter + 1;
			}
		}
		else{
		// Only living entities carry effects, so other entity types pass through unchanged.
		if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CrucifixModMobEffects.CRUCIFIXED.get());
		}

	}
}
