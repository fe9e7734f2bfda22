/*
 * Plays the day-7 scene for a viewer that has completed crucifix:day_7 but not crucifix:day_8 and
 * stands within 15 of this entity, facing it with an unblocked view. The day7 dialogue is read to
 * that viewer and the "playing" flag is set. Once the read time passes, the flag is cleared, the
 * "Day 8" transition starts and day_8 is completed. Two queued steps then run from that moment: at
 * 50 this entity is replaced by the next cutscene entity, and at 100 a quest for the black cloth
 * starts.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Cutscene4OnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				Vec3 dist = Vec3.f_82478_;
				dist = Vec3.m_82528_(entity.m_20183_()).m_82546_(entityiterator.m_146892_());
				if (!entity.getPersistentData().m_128471_("playing")) {
					// The advancement checks act as the one-time guard. Completing day_8 in the
					// queued step makes this branch fail afterwards, so clearing "playing" there
					// does not let the scene replay.
					if (entityiterator instanceof ServerPlayer _plr6 && _plr6.m_9236_() instanceof ServerLevel && _plr6.m_8960_().m_135996_(_plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_7"))).m_8193_()) {
						if (!((entityiterator instanceof ServerPlayer _plr14 && _plr14.m_9236_() instanceof ServerLevel) && _plr14.m_8960_().m_135996_(_plr14.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_8"))).m_8193_())) {
							// Player is in range, looking towards the entity and has a clear line of sight
							if (dist.m_82553_() < 15 && dist.m_82541_().m_82526_(entityiterator.m_20154_()) > 0 && world.m_45547_(new ClipContext(Vec3.m_82528_(entity.m_20183_()), entityiterator.m_146892_(), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, null)).m_82450_().equals(entityiterator.m_146892_())) {
								ReadOffDialogeProcedure.execute(world, entityiterator, Component.m_237115_("dialoge.turkery.day7").getString());
								entity.getPersistentData().m_128379_("playing", true);
								CrucifixMod.queueServerWork((int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_("dialoge.turkery.day7").getString()), () -> {
									entity.getPersistentData().m_128379_("playing", false);
									SetTransitionActiveProcedure.execute(entityiterator, "Day 8");
									if (entityiterator instanceof ServerPlayer _serverPlayer) {
										Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_8"));
										AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
										if (!_ap.m_8193_()) {
											for (String _criteria : _ap.m_8219_())
												_serverPlayer.m_8960_().m_135988_(_adv, _criteria);
										}
									}
									CrucifixMod.queueServerWork(50, () -> {
										if (!entity.m_9236_().m_5776_())
											entity.m_146870_();
										if (world instanceof ServerLevel _level) {
											// The entity is created but not yet in the level; it
											// is added only after its rotation is set below. It is
											// placed at x 25028, z 25096, one block above the
											// stored bstreety height.
											Entity entityinstance = CrucifixModEntities.CUTSCENE_5.get().m_262451_(_level, null, null, BlockPos.m_274561_(25028, (CrucifixModVariables.MapVariables.get(world).bstreety + 1), 25096), MobSpawnType.MOB_SUMMONED, false, false);
											if (entityinstance != null) {
												entityinstance.m_146922_(world.m_213780_().m_188501_() * 360.0F);
												{
													Entity ent = entityinstance;
													// Setting the current and previous rotations, plus
													// the living-entity fields, all to a yaw and pitch
													// of 0 gives the entity one settled facing from the
													// moment it is added.
													ent.m_146922_(0);
													ent.m_146926_(0);
													ent.m_5618_(ent.m_146908_());
													ent.m_5616_(ent.m_146908_());
													ent.f_19859_ = ent.m_146908_();
													ent.f_19860_ = ent.m_146909_();
													if (ent instanceof LivingEntity livingEntity) {
														livingEntity.f_20884_ = livingEntity.m_146908_();
														livingEntity.f_20886_ = livingEntity.m_146908_();
													}
													_level.m_7967_(entityinstance);
												}
											}
										}
									});
									// This delay counts from the same moment as the 50 one, so the
									// quest starts 50 after the entity swap.
									CrucifixMod.queueServerWork(100, () -> {
										MakeupaquestProcedure.execute(entityiterator, 1, "clothe", "Taking Matters in my own hands", "Obtain a Black Cloth Clothe");
									});
								});
							}
						}
					}
				}
			}
		}
	}
}
