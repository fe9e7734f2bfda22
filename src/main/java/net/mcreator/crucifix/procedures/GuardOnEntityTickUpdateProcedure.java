/*
 * Runs one tick of a guard, picking its mode by whether m_5448_ returns a LivingEntity; a Mob with
 * m_21525_ true does nothing. Without one, it scans m_6907_, and the first qualifying player is
 * passed to m_6710_, read a dialogue line and given an m_9158_ point. With one, the guard faces it
 * and counts down a "cd" value in its persistent data. Within 6 blocks it queues a heavy hit that
 * lands 15 ticks later as five one-tick sweeps over three boxes ahead. A Player target with
 * m_150110_().f_35937_ set is then cleared.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.entity.GuardEntity;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class GuardOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-Mob makes this test false and still runs the body; only a Mob with m_21525_ true
		// is skipped.
		if (!(entity instanceof Mob _ent ? _ent.m_21525_() : false)) {
			if (!(((entity instanceof Mob _ent) ? _ent.m_5448_() : null) instanceof LivingEntity)) {
				// Loops over a new ArrayList copy of m_6907_ in list order. The distance limit is
				// strict, under 40 between eye positions. Sight holds only when the block clip's
				// hit point equals the player's eye position exactly, so any collider between them
				// fails it. Players with m_150110_().f_35937_ set are skipped.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					// first nearby player in line of sight who reached day 8 part 2 but not day 9
					if (entity.m_146892_().m_82554_(entityiterator.m_146892_()) < 40 && world.m_45547_(new ClipContext(entity.m_146892_(), entityiterator.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null)).m_82450_()
							.equals(entityiterator.m_146892_())
							&& (entityiterator instanceof ServerPlayer _plr9
									&& _plr9.m_9236_() instanceof ServerLevel
									&& _plr9.m_8960_().m_135996_(_plr9.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_8p_2"))).m_8193_())
							&& !(entityiterator instanceof ServerPlayer _plr11
									&& _plr11.m_9236_() instanceof ServerLevel
									&& _plr11.m_8960_().m_135996_(_plr11.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_9"))).m_8193_())
							&& !(entityiterator instanceof Player _plr14 && _plr14.m_150110_().f_35937_)) {
						// Only a Mob takes the target; for any other entity the dialogue and
						// respawn steps still run.
						if (entity instanceof Mob _entity)
							if (entityiterator instanceof LivingEntity living)
								_entity.m_6710_(living);
						ReadOffDialogeProcedure.execute(world, entityiterator, Component.m_237115_("dialoge.turkery.guard").getString());
						if (entityiterator instanceof ServerPlayer _ent) {
							// The point is in the player's current dimension at X 50017.5 and Z
							// 50007.5, with Y from holybrickbuildingheight in the shared map
							// variables, turned into a block position by m_274561_.
							_ent.m_9158_(_ent.m_9236_().m_46472_(), BlockPos.m_274561_(50017.5, (CrucifixModVariables.MapVariables.get(world).holybrickbuildingheight), 50007.5), _ent.m_146908_(), true, false);
						}
						// At most one player is handled per call; the next call sees the target
						// set and takes the other branch.
						break;
					}
				}
			} else {
				if (entity instanceof LivingEntity _entity) {
					if (!_entity.m_9236_().m_5776_()) {
						// Reapplied on every targeted tick, server side only: f_19596_ for 2 ticks
						// at amplifier 2.
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 2, false, false));
					}
				}
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, (((entity instanceof Mob) ? ((Mob) entity).m_5448_() : null) == null ? Vec3.f_82478_ : new Vec3((((entity instanceof Mob _entity) ? _entity.m_5448_() : null) == null) ? 0 : (((entity instanceof Mob _entity) ? _entity.m_5448_() : null)).m_20185_(),
						(((entity instanceof Mob _entity) ? _entity.m_5448_() : null) == null) ? 0 : (((entity instanceof Mob _entity) ? _entity.m_5448_() : null)).m_20186_() + (((entity instanceof Mob _entity) ? _entity.m_5448_() : null)).m_20192_(),
						(((entity instanceof Mob _entity) ? _entity.m_5448_() : null) == null) ? 0 : (((entity instanceof Mob _entity) ? _entity.m_5448_() : null)).m_20189_())));
				// "cd" drops by one every tick with no floor. A missing key reads as 0, so a new
				// guard can strike on its first targeted tick.
				entity.getPersistentData().m_128347_("cd", entity.getPersistentData().m_128459_("cd") - 1);
				// Strikes when cd is below zero and the m_20182_ positions are at most 6 apart. A
				// strike sets cd to 100 and each tick takes one off before this test, so the next
				// strike comes 101 ticks later at the earliest (100, 99, ..., -1). Out of range
				// the count keeps falling, so the guard strikes as soon as it is back within 6.
				if (entity.getPersistentData().m_128459_("cd") < 0 && entity.m_20182_().m_82554_((((entity instanceof Mob _entity) ? _entity.m_5448_() : null) == null) ? Vec3.f_82478_ : (((entity instanceof Mob _entity) ? _entity.m_5448_() : null) == null) ? Vec3.f_82478_ : (((entity instanceof Mob _entity) ? _entity.m_5448_() : null).m_20182_())) <= 6) {
					entity.getPersistentData().m_128347_("cd", 100);
					if (entity instanceof GuardEntity _datEntSetS)
						_datEntSetS.setAnimation("heavyhit");

					if (entity instanceof LivingEntity _entity) {
						if (!_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 16, 4, false, false));
						}
					}
					final Vec3 heavyhitvector = entity.m_20182_().m_82549_(entity.m_20154_());
					// The lambda holds entity and world, so position, facing and damage are read
					// 15 ticks later, not now, and nothing there checks the target again.
					CrucifixMod.queueServerWork(15, () -> {
						if (entity instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_()) {
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1));
							}
						}
						entity.m_5997_(entity.m_20154_().f_82479_, 0, entity.m_20154_().f_82481_);
						new Object() {
							// Hits all three boxes, then queues itself ticks later while
							// timedloopiterator + 1 is below timedlooptotal. Called as (0, 5, 1),
							// it runs iterations 0 to 4, one per tick, with boxes rebuilt each
							// time from the guard's current position and facing.
							void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
								{
									// Box one is 1 wide in X and Z around the position plus
									// m_20154_, reaching from that point's Y up 2. Example: at (0,
									// 64, 0) with m_20154_ (1, 0, 0), it spans X 0.5 to 1.5, Y 64
									// to 66, Z -0.5 to 0.5.
									List<Entity> _entfound = world.m_45933_(entity, new AABB(entity.m_20182_().m_82549_(entity.m_20154_()).m_7096_() - 0.5, entity.m_20182_().m_82549_(entity.m_20154_()).m_7098_(), entity.m_20182_().m_82549_(entity.m_20154_()).m_7094_() - 0.5,
											entity.m_20182_().m_82549_(entity.m_20154_()).m_7096_() + 0.5, entity.m_20182_().m_82549_(entity.m_20154_()).m_7098_() + 2, entity.m_20182_().m_82549_(entity.m_20154_()).m_7094_() + 0.5));
									for (Entity entityiterator : _entfound) {
										// An entity with m_21254_ true takes 2 damage and the
										// shield break sound, and a Player also gets a 100-tick
										// cooldown on its m_21211_ item; any other entity takes
										// 10.
										if (entityiterator instanceof LivingEntity _livEnt7 && _livEnt7.m_21254_()) {
											if (entityiterator instanceof Player _player) {
												_player.m_36335_().m_41524_((entityiterator instanceof LivingEntity _livEnt9 ? _livEnt9.m_21211_() : ItemStack.f_41583_).m_41720_(), 100);
											}
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) 2);
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													// The server plays the sound at the hit entity's
													// block position with null as player; a client level
													// plays it at exact coordinates via m_7785_.
													_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, (float) 1, 1);
												} else {
													_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, (float) 1, 1, false);
												}
											}
										} else {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) 10);
										}
										// Each entity in the box is pushed along the guard's X and
										// Z facing and -0.2 in Y, so one that stays in reach is
										// hit again on each of the five sweeps.
										entityiterator.m_5997_(entity.m_20154_().f_82479_, -0.2, entity.m_20154_().f_82481_);
									}
								}
								{
									List<Entity> _entfound = world.m_45933_(entity, new AABB(entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(2)).m_7096_() - 0.5, entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(2)).m_7098_(),
											entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(2)).m_7094_() - 0.5, entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(2)).m_7096_() + 0.5, entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(2)).m_7098_() + 2,
											entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(2)).m_7094_() + 0.5));
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof LivingEntity _livEnt20 && _livEnt20.m_21254_()) {
											if (entityiterator instanceof Player _player) {
												_player.m_36335_().m_41524_((entityiterator instanceof LivingEntity _livEnt22 ? _livEnt22.m_21211_() : ItemStack.f_41583_).m_41720_(), 100);
											}
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) 2);
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, (float) 1, 1);
												} else {
													_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, (float) 1, 1, false);
												}
											}
										} else {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) 10);
										}
										entityiterator.m_5997_(entity.m_20154_().f_82479_, -0.2, entity.m_20154_().f_82481_);
									}
								}
								{
									// Box three, at three look-lengths, gives X 2.5 to 3.5 in the
									// example; box two gives 1.5 to 2.5. For level facing, the
									// boxes join into a strip from 0.5 to 3.5 ahead.
									List<Entity> _entfound = world.m_45933_(entity, new AABB(entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(3)).m_7096_() - 0.5, entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(3)).m_7098_(),
											entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(3)).m_7094_() - 0.5, entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(3)).m_7096_() + 0.5, entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(3)).m_7098_() + 2,
											entity.m_20182_().m_82549_(entity.m_20154_().m_82490_(3)).m_7094_() + 0.5));
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof LivingEntity _livEnt33 && _livEnt33.m_21254_()) {
											if (entityiterator instanceof Player _player) {
												_player.m_36335_().m_41524_((entityiterator instanceof LivingEntity _livEnt35 ? _livEnt35.m_21211_() : ItemStack.f_41583_).m_41720_(), 100);
											}
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) 2);
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, (float) 1, 1);
												} else {
													_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.break")), SoundSource.NEUTRAL, (float) 1, 1, false);
												}
											}
										} else {
											entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) 10);
										}
										entityiterator.m_5997_(entity.m_20154_().f_82479_, -0.2, entity.m_20154_().f_82481_);
									}
								}
								int tick2 = ticks;
								CrucifixMod.queueServerWork(tick2, () -> {
									if ((timedlooptotal > (timedloopiterator + 1))) {
										timedLoop(((timedloopiterator) + 1), timedlooptotal, tick2);
									}
								});
							}
						}.timedLoop(0, 5, 1);
					});
				}
				// Checked after the strike logic on every targeted tick. A hit already queued
				// still lands, and exceptions here only print a stack trace.
				if ((entity instanceof Mob ? ((Mob) entity).m_5448_() : null) instanceof Player _plrCldCheck38) {
					if (_plrCldCheck38.m_150110_().f_35937_) {
						if (entity instanceof Mob _entity)
							try {
								_entity.m_6710_(null);
							} catch (Exception e) {
								e.printStackTrace();
							}
					}
				}
			}
		}
	}
}
