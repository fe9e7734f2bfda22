/*
 * Keeps one emblem entity over a stored centre for the given owner. It reads cx, cy and cz from
 * the owner's persistent data and searches a small box around the point 1.1 above that centre.
 * Only when no emblem carrying the owner's UUID string under "uuid" is found, and only on a server
 * level, does it spawn and tag a new one. A short delayed task then moves that emblem to the exact
 * centre.
 */
package net.mcreator.crucifix.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.entity.EmblemEntityEntity;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MakeNewCirclesProcedure {
	/**
	 * Makes sure an emblem entity tied to this entity's UUID is within 2 blocks of the stored centre
	 * (cx, cy + 1.1, cz), and spawns one there if none is found.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity circle = null;
		double cx = 0;
		double cy = 0;
		double cz = 0;
		cx = entity.getPersistentData().m_128459_("cx");
		cy = entity.getPersistentData().m_128459_("cy");
		cz = entity.getPersistentData().m_128459_("cz");
		Vec3 center = new Vec3(cx, cy + 1.1, cz);
		// The zero-size box grows by 2 on every side, giving a 4x4x4 cube. Candidates are sorted
		// by squared distance to the centre. The loop below overwrites circle on each match, so
		// afterwards only whether it is null matters.
		List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).toList();
		for (Entity entityiterator : found) {
			if (entityiterator instanceof EmblemEntityEntity && entityiterator.getPersistentData().m_128461_("uuid").equals(entity.m_20149_())) {
				circle = entityiterator;
			}
		}
		if (circle == null && world instanceof ServerLevel _level) {
			// The block position rounds the centre down to a block corner. For example, cx 10.7
			// spawns the emblem at x 10. The queued move corrects this to the exact coordinates.
			Entity entityinstance = CrucifixModEntities.EMBLEM_ENTITY.get().m_262451_(_level, null, null, BlockPos.m_274561_(cx, cy + 1.1, cz), MobSpawnType.MOB_SUMMONED, false, false);
			if (entityinstance != null) {
				// Gives each new emblem a random yaw from 0 up to 360 degrees.
				entityinstance.m_146922_(world.m_213780_().m_188501_() * 360F);
				entityinstance.getPersistentData().m_128359_("uuid", entity.m_20149_());
				// After 3 ticks the task rereads cx, cy and cz, so the emblem lands on the centre
				// as it is then.
				CrucifixMod.queueServerWork(3, () -> {
					entityinstance.m_6021_(entity.getPersistentData().m_128459_("cx"), (entity.getPersistentData().m_128459_("cy") + 1.1), entity.getPersistentData().m_128459_("cz"));
					if (entityinstance instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("cx"), (entity.getPersistentData().m_128459_("cy") + 1.1), entity.getPersistentData().m_128459_("cz"), entityinstance.m_146908_(), entityinstance.m_146909_());
				});
				_level.m_7967_(entityinstance);
			}
		}
	}
}
