/*
 * Repeatedly spawns a PETALSNAP entity on the ground under the current target of the mob this loop
 * was built for, one spawn per iteration. The entity and world are fixed at construction and
 * shared by every iteration. Each call spawns only when the entity is a Mob with a non-null target
 * and the world is a ServerLevel. It then queues the next call through CrucifixMod.queueServerWork
 * with the same tick delay, so iterations run spaced out over server ticks rather than as nested
 * calls on one stack.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

class BehlungOnEntityTickUpdateProcedureTimedLoop {
	final Entity entity;
	final LevelAccessor world;
	BehlungOnEntityTickUpdateProcedureTimedLoop(Entity entity, LevelAccessor world) {
		this.entity = entity;
		this.world = world;
	}
	/**
	 * The iterator is zero-based: starting at 0 with a total of 3 runs iterations 0, 1 and 2, then
	 * stops because 3 > 2 + 1 is false.
	 */
	void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
		LivingEntity _target = null;
		if (entity instanceof Mob _mobEnt)
			_target = _mobEnt.m_5448_();
		// With no target this iteration spawns nothing, but the loop is still rescheduled below.
		if (_target != null) {
			if (world instanceof ServerLevel _level) {
				EntityType<?> _entityToSpawn = CrucifixModEntities.PETALSNAP.get();
				// The entity is created at the target's block position but not yet added to the
				// level.
				Entity entityToSpawn = _entityToSpawn.m_262451_(_level, null, null,
						BlockPos.m_274561_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_())),
						MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// Gives a random facing: a random value scaled by 360 yields an angle in
					// degrees.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					{
						// The ray ignores fluids, so water is passed through. Example: a target at
						// y 70 over ground whose top face is at y 64 is hit at 64, and the entity
						// is placed at 64.5.
						Entity _ent = entityToSpawn;
						// Drop straight down from the target's position to find the ground below it
						_ent.m_6021_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (world.m_45547_(new ClipContext(
								new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()),
								new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), 0, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, null)).m_82450_().m_7098_()) + 0.5,
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (world.m_45547_(new ClipContext(
									new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()),
									new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), 0, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()),
									ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, null)).m_82450_().m_7098_()) + 0.5,
									(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					// The entity is added only after it has been positioned, so it appears at the
					// ground spot and not at the target's own height.
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		int tick2 = ticks;
		// The bound is checked inside the queued task, so the last iteration still queues one
		// empty task.
		CrucifixMod.queueServerWork(tick2, () -> {
			if (timedlooptotal > timedloopiterator + 1)
				timedLoop(timedloopiterator + 1, timedlooptotal, tick2);
		});
	}
}
