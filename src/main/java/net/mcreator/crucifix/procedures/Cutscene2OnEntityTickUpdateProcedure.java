/*
 * Each tick while the "playing" flag is unset, any listed entity within 100 that faces this entity
 * with an unblocked view makes it play "cutscene2". The flag is only read here, so the animation
 * request repeats on every tick, and for every qualifying viewer, until the flag is set elsewhere.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import net.mcreator.crucifix.entity.Cutscene2Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Cutscene2OnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				Vec3 dist = Vec3.f_82478_;
				dist = Vec3.m_82528_(entity.m_20183_()).m_82546_(entityiterator.m_146892_());
				if (!entity.getPersistentData().m_128471_("playing")) {
					// Player is in range, looking towards the entity and has a clear line of sight
					if (dist.m_82553_() < 100 && dist.m_82541_().m_82526_(entityiterator.m_20154_()) > 0 && world.m_45547_(new ClipContext(Vec3.m_82528_(entity.m_20183_()), entityiterator.m_146892_(), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, null)).m_82450_().equals(entityiterator.m_146892_())) {
						if (entity instanceof Cutscene2Entity animatable) {
							animatable.setAnimation("cutscene2");
						}
					}
				}
			}
		}
	}
}
