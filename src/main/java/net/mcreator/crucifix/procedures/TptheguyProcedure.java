/*
 * Moves an entity to a random spot 50 to 70 blocks from the column at x 50000, z 50000. It lands
 * one block above the first block a downward ray hits there. It then summons a GUARD at a fixed
 * point whose height is the holybrickbuildingheight map variable, which
 * TurkeryPlayerEntersDimensionProcedure stores when it places the holy brick building at that same
 * column.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class TptheguyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 spawn = Vec3.f_82478_;
		Vec3 rot = Vec3.f_82478_;
		// A random angle from -180 to 180 with zero pitch gives a horizontal direction, and the
		// scale sets its length. For example, a length of 60 puts the target 60 blocks from the
		// centre column.
		rot = Vec3.m_82498_(0, (float) Mth.m_216263_(RandomSource.m_216327_(), -180, 180)).m_82490_(Mth.m_216263_(RandomSource.m_216327_(), 50, 70));
		spawn = Vec3.m_82528_(world
				.m_45547_(new ClipContext(new Vec3(50000, 255, 50000).m_82549_(rot), new Vec3(50000, 0, 50000).m_82549_(rot), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null)).m_82425_());
		{
			Entity _ent = entity;
			_ent.m_6021_(spawn.m_7096_(), spawn.m_7098_() + 1, spawn.m_7094_());
			// Server players also get the move sent through their connection, with their current
			// yaw and pitch kept.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(spawn.m_7096_(), spawn.m_7098_() + 1, spawn.m_7094_(), _ent.m_146908_(), _ent.m_146909_());
		}
		if (world instanceof ServerLevel _level)
			CrucifixModEntities.GUARD.get()
					.m_262496_(_level, BlockPos.m_274561_(50018, CrucifixModVariables.MapVariables.get(world).holybrickbuildingheight, 50037), MobSpawnType.MOB_SUMMONED);
	}
}
