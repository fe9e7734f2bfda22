/*
 * Runs per tick for a mob that throws balls at its target. Nothing happens while it has NoAI. With
 * a target, it faces the target's eyes and counts a persistent "cd" value down. Once that value
 * drops below zero, it plays the "throw" animation and queues a BallEntity shot 13 later. Without
 * a target, it scans the level's players and picks one that is near enough and at the right
 * advancement stage.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.entity.BallEntity;
import net.mcreator.crucifix.entity.FuckasskidEntity;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class FuckasskidOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Mob _entity && _entity.isNoAi())) {
		} else {
			if (!(((entity instanceof Mob _entity ? _entity.getTarget() : null)) == null)) {
				((entity)).lookAt(EntityAnchorArgument.Anchor.EYES, (((entity instanceof Mob _entity ? _entity.getTarget() : null))).getEyePosition());
				// A missing "cd" reads as 0, so the first tick with a target takes it to -1 and
				// throws at once. After the reset to 60, the next throw comes 61 targeted ticks
				// later. The countdown only moves while a target is set.
				entity.getPersistentData().putDouble("cd", (entity.getPersistentData().getDouble("cd") - 1));
				if (entity.getPersistentData().getDouble("cd") < 0) {
					entity.getPersistentData().putDouble("cd", 60);
					if (entity instanceof FuckasskidEntity) {
						((FuckasskidEntity) entity).setAnimation("throw");
					}
					// The shot uses the mob's look direction at the moment the queued work runs,
					// not the target's position, and it runs whether or not the target is still
					// set.
					CrucifixMod.queueServerWork(13, () -> {
						Entity _shootFrom = entity;
						Level projectileLevel = _shootFrom.level();
						if (!projectileLevel.isClientSide()) {
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									// Damage is 5 and knockback is 1, and the ball is silent.
									AbstractArrow entityToSpawn = new BallEntity((EntityType) CrucifixModEntities.BALL.get(), level);
									entityToSpawn.setOwner(shooter);
									entityToSpawn.setBaseDamage(damage);
									entityToSpawn.setKnockback(knockback);
									entityToSpawn.setSilent(true);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, 5, 1);
							// The ball starts 0.1 below the shooter's eye height.
							_entityToSpawn.setPos(_shootFrom.getX(), _shootFrom.getEyeY() - 0.1, _shootFrom.getZ());
							// The ball is launched with speed 1.6 and an inaccuracy of 1.
							_entityToSpawn.shoot(_shootFrom.getLookAngle().x, _shootFrom.getLookAngle().y, _shootFrom.getLookAngle().z, (float) 1.6, (float) 1);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					});
				}
				// A creative-mode player is dropped as the target on any tick, thrown at or not.
				if (((((entity instanceof Mob _entity ? _entity.getTarget() : null)) instanceof Player _plr ? _plr.getAbilities().instabuild : false)
						&& (entity instanceof Mob))) {
					try {
						if (entity instanceof Mob _entity)
							_entity.setTarget(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else {
				{
					// The players are copied into a new list before the loop.
					List<Entity> _entfound = new ArrayList<Entity>(world.players());
					for (Entity entityiterator : _entfound) {
						// Players qualify only within an eye-to-eye distance under 20 and only as
						// a ServerPlayer in a ServerLevel. They must have crucifix:day_6 done and
						// crucifix:day_7 not done, and must not be in creative mode.
						if (((entity.getEyePosition()).distanceTo(entityiterator.getEyePosition()) < 20) && ((entityiterator instanceof ServerPlayer _plr && _plr.level() instanceof ServerLevel
								? _plr.getAdvancements()
										.getOrStartProgress(_plr.server.getAdvancements().getAdvancement(new ResourceLocation("crucifix:day_6"))).isDone()
								: false) && ((!(entityiterator instanceof ServerPlayer _plr) || !(_plr.level() instanceof ServerLevel))
										|| !_plr.getAdvancements().getOrStartProgress(_plr.server.getAdvancements().getAdvancement(new ResourceLocation("crucifix:day_7"))).isDone())
								&& !((entityiterator instanceof Player _plr ? _plr.getAbilities().instabuild : false)))) {
							// Every qualifying player overwrites the target, so the last one in
							// list order is kept.
							if (entity instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
								_entity.setTarget(_ent);
						}
					}
				}
			}
		}
	}
}
