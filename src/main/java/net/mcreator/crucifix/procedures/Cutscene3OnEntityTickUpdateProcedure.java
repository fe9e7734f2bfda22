/*
 * Once per entity, this starts the "cutscene" animation when the first listed entity within 63
 * faces it with an unblocked view, then sets the persistent "playing" flag.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import net.mcreator.crucifix.entity.Cutscene3Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Cutscene3OnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 dist = Vec3.f_82478_;
		// The flag is tested once before the loop, and the return after setting it stops the scan,
		// so at most one viewer triggers the scene and none do afterwards.
		if (!entity.getPersistentData().m_128471_("playing")) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				dist = Vec3.m_82528_(entity.m_20183_()).m_82546_(entityiterator.m_146892_());
				// Player is in range, looking towards the entity and has a clear line of sight
				if (dist.m_82553_() < 63 && dist.m_82541_().m_82526_(entityiterator.m_20154_()) > 0 && world.m_45547_(new ClipContext(Vec3.m_82528_(entity.m_20183_()), entityiterator.m_146892_(), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, null)).m_82450_().equals(entityiterator.m_146892_())) {
					if (entity instanceof Cutscene3Entity animatable) {
						animatable.setAnimation("cutscene");
					}
					entity.getPersistentData().m_128379_("playing", true);
					return;
				}
			}
		}
	}
}
