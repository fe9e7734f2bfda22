/*
 * Runs on each tick of a cutscene entity and starts a long chain of delayed server work the first
 * time a player within 63 blocks looks toward it with a clear line of sight. A "playing" flag in
 * the entity's persistent data is set at once, so later ticks skip the scan. One branch works
 * around the bunker position held in the shared bunkerheight map variable: it spawns and later
 * removes helper entities, then discards this entity. The other branch is timed by each dialogue's
 * read-off wait. It moves the player to the prison area at prisony, awards the day 11 and day 12
 * advancements and clears a block wall there.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Cutscene7OnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// dist is scratch space: each player's offset from this entity's block corner is
			// assigned inside the condition below.
			Vec3 dist = Vec3.f_82478_;
			// The flag sits in persistent data, so once it is set this whole scan is skipped on
			// every later tick of this entity.
			if (!entity.getPersistentData().m_128471_("playing")) {
				// Each player gets three tests. First, the offset from the player's eye to this
				// entity's block corner must be shorter than 63. Second, the dot product of that
				// normalized offset with the player's look vector must be above zero, so the
				// entity lies less than 90 degrees off the view direction (dead ahead gives 1,
				// directly behind gives -1). Third, a block-collider ray from the entity to the
				// eye must return the eye point itself, which is what a ray that hits no block
				// returns. The repeated flag check lets only the first matching player start the
				// cutscene.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_()))
					// starts once a nearby player faces this entity with nothing blocking the view
					if (((dist = Vec3.m_82528_(entity.m_20183_()).m_82546_(entityiterator.m_146892_())).m_82553_() < 63)
							&& (((dist).m_82541_().m_82526_(entityiterator.m_20154_()) > 0)
									&& (world.m_45547_(new ClipContext(Vec3.m_82528_(entity.m_20183_()), entityiterator.m_146892_(), ClipContext.Block.COLLIDER,
											ClipContext.Fluid.NONE, null)).m_82450_().equals(entityiterator.m_146892_())))
							&& (!(entity.getPersistentData().m_128471_("playing")))) {
						// Starts the day 10 dialogue for the matching player. The same translated
						// text later sets the wait before the day switch.
						ReadOffDialogeProcedure.execute(world, entityiterator,
								Component.m_237115_("dialoge.turkery.day10").getString());
						{
							boolean _setval = true;
							// The flag is set before any queued work runs, so ticks that happen
							// during the delays below cannot start a second cutscene.
							entity.getPersistentData().m_128379_("playing", _setval);
						}
						// Branch one, after a delay of 70, clears the block at (10001,
						// bunkerheight + 1, 10004), spawns a vanilla entity type on that spot and
						// adds the next cutscene entity beside it.
						CrucifixMod.queueServerWork(70, () -> {
							world.m_7731_(BlockPos.m_274561_(10001, CrucifixModVariables.MapVariables.get(world).bunkerheight + 1, 10004), Blocks.f_50016_.m_49966_(), 3);
							if (world instanceof ServerLevel _level)
								EntityType.f_20515_.m_262496_(_level, BlockPos.m_274561_(10001, CrucifixModVariables.MapVariables.get(world).bunkerheight + 1, 10004),
										MobSpawnType.MOB_SUMMONED);
							if (world instanceof ServerLevel _serverLevel) {
								// The entity is created without being added to the level, so its
								// facing can be set before the addFreshEntity call below. If
								// creation returns null, nothing is added.
								Entity entityinstance = CrucifixModEntities.CUTSCENE_8.get().m_262451_(_serverLevel, null, null,
										BlockPos.m_274561_(10000, CrucifixModVariables.MapVariables.get(world).bunkerheight + 1, 10003), MobSpawnType.MOB_SUMMONED, false,
										false);
								if (entityinstance != null) {
									entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
									{
										Entity _ent = entityinstance;
										// Setting body, head and previous-tick rotations to the
										// same yaw of -90 keeps the model from turning in from an
										// old angle.
										_ent.m_146922_((float) -90);
										_ent.m_146926_((float) (0));
										_ent.m_5618_(_ent.m_146908_());
										_ent.m_5616_(_ent.m_146908_());
										_ent.f_19859_ = _ent.m_146908_();
										_ent.f_19860_ = _ent.m_146909_();
										if (_ent instanceof LivingEntity _entity) {
											_entity.f_20884_ = _entity.m_146908_();
											_entity.f_20886_ = _entity.m_146908_();
										}
									}
									// The discard is queued before the entity is added. 400 later
									// it is discarded on the server side only.
									CrucifixMod.queueServerWork(400, () -> {
										if (!entityinstance.m_9236_().m_5776_())
											entityinstance.m_146870_();
									});
									_serverLevel.m_7967_(entityinstance);
								}
							}
							// 20 after branch one starts (90 from the trigger), this entity turns
							// to yaw 90. 130 later (220 from the trigger), a teleport sound plays
							// at the procedure's x, y, z and this entity is discarded.
							CrucifixMod.queueServerWork(20, () -> {
								{
									Entity _ent = entity;
									_ent.m_146922_((float) 90);
									_ent.m_146926_((float) (0));
									_ent.m_5618_(_ent.m_146908_());
									_ent.m_5616_(_ent.m_146908_());
									_ent.f_19859_ = _ent.m_146908_();
									_ent.f_19860_ = _ent.m_146909_();
									if (_ent instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
								}
								CrucifixMod.queueServerWork(130, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// On a server the sound is broadcast to nearby players
											// with no excluded player. On a client it only plays
											// locally.
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, (float) 1, (float) 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL,
													(float) 1, (float) 1, false);
										}
									}
									if (!entity.m_9236_().m_5776_())
										entity.m_146870_();
								});
							});
						});
						// Branch two runs alongside branch one. It is delayed by however long the
						// day 10 dialogue takes to read off, so the day switch follows the text.
						CrucifixMod.queueServerWork((int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_("dialoge.turkery.day10").getString()),
								() -> {
									SetTransitionActiveProcedure.execute(entityiterator, "Day 11");
									if (entityiterator instanceof ServerPlayer _player) {
										// Awards every remaining criterion of crucifix:day_11,
										// which completes it. An advancement that is already done
										// is left untouched.
										Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_11"));
										AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
										if (!_ap.m_8193_()) {
											for (String criteria : _ap.m_8219_())
												_player.m_8960_().m_135988_(_adv, criteria);
										}
									}
									// 50 after the transition the player is moved to (60041,
									// prisony, 60003). For a server player the connection also
									// sends the move so the client follows. The player is then
									// faced to yaw 0 before the day 11 dialogue.
									CrucifixMod.queueServerWork(50, () -> {
										{
											Entity _ent = entityiterator;
											_ent.m_6021_(60041, CrucifixModVariables.MapVariables.get(world).prisony, 60003);
											if (_ent instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_(60041, CrucifixModVariables.MapVariables.get(world).prisony, 60003, _ent.m_146908_(),
														_ent.m_146909_());
										}
										{
											Entity _ent = entityiterator;
											_ent.m_146922_((float) 0);
											_ent.m_146926_((float) (0));
											_ent.m_5618_(_ent.m_146908_());
											_ent.m_5616_(_ent.m_146908_());
											_ent.f_19859_ = _ent.m_146908_();
											_ent.f_19860_ = _ent.m_146909_();
											if (_ent instanceof LivingEntity _entity) {
												_entity.f_20884_ = _entity.m_146908_();
												_entity.f_20886_ = _entity.m_146908_();
											}
										}
										ReadOffDialogeProcedure.execute(world, entityiterator,
												Component.m_237115_("dialoge.turkery.day11").getString());
										// Same pattern as day 11: after the day 11 dialogue's
										// wait, the game switches to Day 12 and awards
										// crucifix:day_12.
										CrucifixMod.queueServerWork((int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_("dialoge.turkery.day11").getString()),
												() -> {
													SetTransitionActiveProcedure.execute(entityiterator, "Day 12");
													if (entityiterator instanceof ServerPlayer _player) {
														Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_12"));
														AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
														if (!_ap.m_8193_()) {
															for (String criteria : _ap.m_8219_())
																_player.m_8960_().m_135988_(_adv, criteria);
														}
													}
													// 150 after the Day 12 transition the day 12
													// dialogue starts. 30 later, cutscene 9 appears at
													// (60040, prisony, 60011) facing yaw 180.
													CrucifixMod.queueServerWork(150, () -> {
														ReadOffDialogeProcedure.execute(world, entityiterator,
																Component.m_237115_("dialoge.turkery.day12").getString());
														CrucifixMod.queueServerWork(30, () -> {
															if (world instanceof ServerLevel _serverLevel) {
																Entity entityinstance = CrucifixModEntities.CUTSCENE_9.get().m_262451_(_serverLevel, null, null,
																		BlockPos.m_274561_(60040, CrucifixModVariables.MapVariables.get(world).prisony, 60011),
																		MobSpawnType.MOB_SUMMONED, false, false);
																if (entityinstance != null) {
																	entityinstance.m_146922_((float) (world.m_213780_().m_188501_() * 360));
																	{
																		Entity _ent = entityinstance;
																		_ent.m_146922_((float) 180);
																		_ent.m_146926_((float) (0));
																		_ent.m_5618_(_ent.m_146908_());
																		_ent.m_5616_(_ent.m_146908_());
																		_ent.f_19859_ = _ent.m_146908_();
																		_ent.f_19860_ = _ent.m_146909_();
																		if (_ent instanceof LivingEntity _entity) {
																			_entity.f_20884_ = _entity.m_146908_();
																			_entity.f_20886_ = _entity.m_146908_();
																		}
																	}
																	if (world instanceof Level _level) {
																		if (!_level.m_5776_()) {
																			_level.m_5594_(null,
																					BlockPos.m_274561_(60040, CrucifixModVariables.MapVariables.get(world).prisony, 60011),
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
																					SoundSource.NEUTRAL, (float) 1, (float) 1);
																		} else {
																			_level.m_7785_(60040, CrucifixModVariables.MapVariables.get(world).prisony, 60011,
																					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
																					SoundSource.NEUTRAL, (float) 1, (float) 1, false);
																		}
																	}
																	// The removal is timed from the spawn, which comes
																	// 30 after the dialogue began. So 30 + wait - 80
																	// puts the second sound and the discard 50 before
																	// the day 12 wait ends. For example, a wait of 200
																	// discards the entity 150 after the dialogue
																	// started.
																	CrucifixMod.queueServerWork(
																			(int) (ReadOffDialogeWaitProcedure
																					.execute(Component.m_237115_("dialoge.turkery.day12").getString()) - 80),
																			() -> {
																				if (world instanceof Level _level) {
																					if (!_level.m_5776_()) {
																						_level.m_5594_(null,
																								BlockPos.m_274561_(60040, CrucifixModVariables.MapVariables.get(world).prisony, 60011),
																								ForgeRegistries.SOUND_EVENTS
																										.getValue(new ResourceLocation("entity.enderman.teleport")),
																								SoundSource.NEUTRAL, (float) 1, (float) 1);
																					} else {
																						_level.m_7785_(60040, CrucifixModVariables.MapVariables.get(world).prisony, 60011,
																								ForgeRegistries.SOUND_EVENTS
																										.getValue(new ResourceLocation("entity.enderman.teleport")),
																								SoundSource.NEUTRAL, (float) 1, (float) 1, false);
																					}
																				}
																				if (!entityinstance.m_9236_().m_5776_())
																					entityinstance.m_146870_();
																			});
																	_serverLevel.m_7967_(entityinstance);
																}
															}
														});
														// This is queued next to the dialogue with the same
														// delay of 150, not after it, so the wall is cleared
														// as the day 12 dialogue begins.
														CrucifixMod.queueServerWork(150, () -> {
															// Breaks blocks without drops across 3 layers
															// (prisony + 1 to + 3), 4 columns (x 60039 to 60042)
															// and the z rows 60007, 60008 and 60009, which makes
															// 36 positions in all.
															for (int index0 = 0; index0 < 3; index0++) {
																for (int index1 = 0; index1 < 4; index1++) {
																	world.m_46961_(
																			BlockPos.m_274561_(60038 + index1 + 1, CrucifixModVariables.MapVariables.get(world).prisony + index0 + 1,
																					60008),
																			false);
																	world.m_46961_(
																			BlockPos.m_274561_(60038 + index1 + 1, CrucifixModVariables.MapVariables.get(world).prisony + index0 + 1,
																					60007),
																			false);
																	world.m_46961_(
																			BlockPos.m_274561_(60038 + index1 + 1, CrucifixModVariables.MapVariables.get(world).prisony + index0 + 1,
																					60009),
																			false);
																}
															}
														});
													});
												});
									});
								});
					}
			}
		}
	}
}
