/*
 * Keeps the ring parts of one crucified entity gathered at a point 1.1 blocks above its stored
 * centre. It handles the four part types one after another. For each, it searches a small box
 * around that point and takes the nearest match. If none is found it spawns a new part on a server
 * level; otherwise it teleports the found part back and resets its yaw from the owner's cructimer.
 * Every part spawned or found is tagged with the owner's UUID string under "uuid".
 */
package net.mcreator.crucifix.procedures;

import java.util.Comparator;

import net.mcreator.crucifix.entity.CrucifixEmblemEntity;
import net.mcreator.crucifix.entity.CrucifixIrisEntity;
import net.mcreator.crucifix.entity.InnerCrucifixRingEntity;
import net.mcreator.crucifix.entity.OuterCrucifixRingEntity;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Keeps the four circle parts (outer ring, inner ring, emblem, iris) on the point stored in the
 * entity's cx/cy/cz. Any missing part is spawned; any found part is snapped back, and all but the
 * iris are turned from cructimer.
 */
public class MakeCirclesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity circle = null;
		double cx = 0;
		double cy = 0;
		double cz = 0;

		  // Missing keys read as 0, so an entity with no stored centre pulls its parts toward the
		  // world origin.
		  cx = entity.getPersistentData().getDouble("cx");

		  cy = entity.getPersistentData().getDouble("cy");

		  cz = entity.getPersistentData().getDouble("cz");

		// The box is centred on (cx, cy+1.1, cz) with size 2 on each axis, so only parts within
		// one block per axis are seen. Sorting by squared distance and taking the first picks the
		// closest part, or null when none is in range.
		circle = (Entity) world.getEntitiesOfClass(OuterCrucifixRingEntity.class, AABB.ofSize(new Vec3(cx, cy+1.1, cz), 2, 2, 2), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double x, double y, double z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z));
			}
		}.compareDistOf(cx, cy+1.1, cz)).findFirst().orElse(null);

		// Spawning needs a ServerLevel; on any other LevelAccessor a missing part is simply not
		// created on this call.
		if (circle == null) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = CrucifixModEntities.OUTER_CRUCIFIX_RING.get()
						.spawn(_level, null, null, BlockPos.containing(cx, cy+1.1, cz), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					// A new part starts at a random yaw in [0, 360); the cructimer-driven yaw is
					// applied only when the part is found on a later call.
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360);

					entityToSpawn.getPersistentData().putString("uuid", entity.getStringUUID());

					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else {
			// Teleporting on every call pins the part to the centre even if it drifted or the
			// centre moved.
			circle.teleportTo(cx, cy+1.1, cz);
			if (circle instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(cx, cy+1.1, cz, circle.getYRot(), circle.getXRot());

			// With t = cructimer, yaw is -(t % 180) when (360 - t) % 360 <= 180, and (360 - t) %
			// 180 otherwise. For example, t = 90 gives 270 > 180, so yaw is 90, while t = 200
			// gives 160, so yaw is -20.
			circle.setYRot((float) ((360-entity.getPersistentData().getDouble("cructimer")) % 360 <= 180 ? entity.getPersistentData().getDouble("cructimer") % 180f * -1f
					: (360-entity.getPersistentData().getDouble("cructimer")) % 180));
			circle.setXRot(0);
			circle.setYBodyRot(circle.getYRot());
			circle.setYHeadRot(circle.getYRot());
			// Copying the current angles into the previous-tick fields stops the renderer
			// interpolating from the old angle, so the new yaw shows at once.
			circle.yRotO = circle.getYRot();
			circle.xRotO = circle.getXRot();
			if (circle instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
			circle.getPersistentData().putString("uuid", entity.getStringUUID());

		}

		//InnerCricle


		circle = (Entity) world.getEntitiesOfClass(InnerCrucifixRingEntity.class, AABB.ofSize(new Vec3(cx, cy+1.1, cz), 2, 2, 2), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double x, double y, double z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z));
			}
		}.compareDistOf(cx, cy+1.1, cz)).findFirst().orElse(null);

		if (circle == null) {

			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = CrucifixModEntities.INNER_CRUCIFIX_RING.get()
						.spawn(_level, null, null, BlockPos.containing(cx, cy+1.1, cz), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360);

					entityToSpawn.getPersistentData().putString("uuid", entity.getStringUUID());

					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else {
			circle.teleportTo(cx, cy+1.1, cz);
			if (circle instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(cx, cy+1.1, cz, circle.getYRot(), circle.getXRot());

			// Same rule as the outer ring but with t * -2, so the inner ring turns twice as fast
			// the other way. For t = 50: -100 gives 360 - (-100) = 460, and 460 % 360 = 100 <=
			// 180, so yaw = -(-100 % 180) = 100.
			circle.setYRot((float) ((360-entity.getPersistentData().getDouble("cructimer")*-2) % 360 <= 180 ? entity.getPersistentData().getDouble("cructimer")*-2 % 180f * -1f
					: (360-entity.getPersistentData().getDouble("cructimer")*-2) % 180));
			circle.setXRot(0);
			circle.setYBodyRot(circle.getYRot());
			circle.setYHeadRot(circle.getYRot());
			circle.yRotO = circle.getYRot();
			circle.xRotO = circle.getXRot();
			if (circle instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
			circle.getPersistentData().putString("uuid", entity.getStringUUID());

		}

		//Emblem



		circle = (Entity) world.getEntitiesOfClass(CrucifixEmblemEntity.class, AABB.ofSize(new Vec3(cx, cy+1.1, cz), 2, 2, 2), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double x, double y, double z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z));
			}
		}.compareDistOf(cx, cy+1.1, cz)).findFirst().orElse(null);

		if (circle == null) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = CrucifixModEntities.CRUCIFIX_EMBLEM.get()
						.spawn(_level, null, null, BlockPos.containing(cx, cy+1.1, cz), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360);
					entityToSpawn.getPersistentData().putString("uuid", entity.getStringUUID());

					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else {
			circle.teleportTo(cx, cy+1.1, cz);
			if (circle instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(cx, cy+1.1, cz, circle.getYRot(), circle.getXRot());
			// The emblem uses t / 4, a quarter of the outer ring's rate. For t = 400 that is 100;
			// 360 - 100 = 260 > 180, so yaw = 260 % 180 = 80.
			circle.setYRot((float) ((360-entity.getPersistentData().getDouble("cructimer") / 4) % 360 <= 180 ? entity.getPersistentData().getDouble("cructimer") / 4 % 180f * -1f
					: (360-entity.getPersistentData().getDouble("cructimer") / 4) % 180));
			circle.setXRot(0f);
			circle.setYBodyRot(circle.getYRot());
			circle.setYHeadRot(circle.getYRot());
			circle.yRotO = circle.getYRot();
			circle.xRotO = circle.getXRot();
			if (circle instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
			circle.getPersistentData().putString("uuid", entity.getStringUUID());
		}

		//Iris

		circle = (Entity) world.getEntitiesOfClass(CrucifixIrisEntity.class, AABB.ofSize(new Vec3(cx, cy+1.1, cz), 2, 2, 2), e -> true).stream().sorted(new Object() {
			Comparator<Entity> compareDistOf(double x, double y, double z) {
				return Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(x, y, z));
			}
		}.compareDistOf(cx, cy+1.1, cz)).findFirst().orElse(null);

		if (circle == null) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = CrucifixModEntities.CRUCIFIX_IRIS.get()
						.spawn(_level, null, null, BlockPos.containing(cx, cy+1.1, cz), MobSpawnType.MOB_SUMMONED, false, false);
				if (entityToSpawn != null) {
					entityToSpawn.setYRot(world.getRandom().nextFloat() * 360);
					entityToSpawn.getPersistentData().putString("uuid", entity.getStringUUID());

					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else {
			circle.teleportTo(cx, cy+1.1, cz);
			if (circle instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(cx, cy+1.1, cz, circle.getYRot(), circle.getXRot());
			// The iris keeps whatever yaw it had, including its random spawn yaw, because only its
			// position and tag are updated here.
			circle.getPersistentData().putString("uuid", entity.getStringUUID());
		}
	}
}
