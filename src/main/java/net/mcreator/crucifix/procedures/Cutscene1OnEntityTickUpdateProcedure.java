/*
 * Each tick, the first listed entity within 63 of this cutscene entity that faces it with an
 * unblocked view starts the scene. The "cutscene1" animation plays, the day3 dialogue is read out
 * at the entity's position, and the persistent "playing" flag is set so later ticks do nothing.
 * Nested queued work then starts the "Day 4" transition and completes the crucifix:day_4
 * advancement. 50 later it gives the viewer an effect, moves them to 30050, 400, 30050 and summons
 * the next cutscene entity.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.entity.Cutscene1Entity;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Cutscene1OnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Iterating a copy of the world's list keeps the loop valid if that list changes while
			// the body runs.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				Vec3 dist = Vec3.f_82478_;
				// dist runs from the viewer's eyes to the lower corner of this entity's block: a
				// block at (10, 64, 10) and eyes at (10.5, 65.62, 4.5) give (-0.5, -1.62, 5.5), a
				// length of about 5.76.
				dist = Vec3.m_82528_(entity.m_20183_()).m_82546_(entityiterator.m_146892_());
				// The flag is tested inside the loop, so once one viewer starts the scene, later
				// viewers in the same pass are skipped. Below, a positive dot of normalized dist
				// with the look vector means the viewer faces within 90 degrees of the entity. The
				// ray from the entity to the eyes reports the eye point only when no visual shape
				// blocks it.
				if (!entity.getPersistentData().m_128471_("playing")) {
					// Player is in range, looking towards the entity and has a clear line of sight
					if (dist.m_82553_() < 63 && dist.m_82541_().m_82526_(entityiterator.m_20154_()) > 0 && world.m_45547_(new ClipContext(Vec3.m_82528_(entity.m_20183_()), entityiterator.m_146892_(), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, null)).m_82450_().equals(entityiterator.m_146892_())) {
						if (entity instanceof Cutscene1Entity animatable) {
							animatable.setAnimation("cutscene1");
						}
						ReadOffDialogeRadiusProcedure.execute(world, Component.m_237115_("dialoge.turkery.day3").getString(), Vec3.m_82528_(entity.m_20183_()));
						entity.getPersistentData().m_128379_("playing", true);
						// Waiting the dialogue's own read time, then 60 more, holds the transition
						// until the lines finish.
						CrucifixMod.queueServerWork((int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_("dialoge.turkery.day3").getString()), () -> {
							CrucifixMod.queueServerWork(60, () -> {
								SetTransitionActiveProcedure.execute(entityiterator, "Day 4");
								if (entityiterator instanceof ServerPlayer _serverPlayer) {
									Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_4"));
									AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
									// Awarding every remaining criterion completes the
									// advancement; an advancement already done is left alone.
									if (!_ap.m_8193_()) {
										for (String _criteria : _ap.m_8219_())
											_serverPlayer.m_8960_().m_135988_(_adv, _criteria);
									}
								}
								CrucifixMod.queueServerWork(50, () -> {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 600, 10, false, false));
									{
										Entity ent = entityiterator;
										ent.m_6021_(30050, 400, 30050);
										if (ent instanceof ServerPlayer serverPlayer) {
											serverPlayer.f_8906_.m_9774_(30050, 400, 30050, ent.m_146908_(), ent.m_146909_());
										}
									}
									if (entityiterator instanceof ServerPlayer _player)
										_player.m_9158_(_player.m_9236_().m_46472_(), BlockPos.m_274561_(30050, 400, 30050), _player.m_146908_(), true, false);
									if (world instanceof ServerLevel _level) {
										Entity entityToSpawn = CrucifixModEntities.CUTSCENE_2.get().m_262496_(_level, BlockPos.m_274561_(30001, (CrucifixModVariables.MapVariables.get(world).street3y), 30095), MobSpawnType.MOB_SUMMONED);
										if (entityToSpawn != null) {
											entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360.0F);
										}
									}
								});
							});
						});
					}
				}
			}
		}
	}
}
