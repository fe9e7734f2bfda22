/*
 * Starts a one-time cutscene when an entity comes into view. While this entity's "playing" flag is
 * false, each entity in a copy of the world's m_6907_ list is tested for distance, facing and a
 * clear ray. The first to pass gets the day 13 dialogue and sets "playing", which nothing here
 * clears. After the dialogue's wait time, that viewer gets the day 14 transition and every
 * remaining criterion of crucifix:finale. Fifty units of queued delay later, the viewer is moved
 * to the arena height from the map variables and a BEHLUNG is spawned nearby.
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
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Cutscene10OnEntityTickUpdatreProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 dist = Vec3.f_82478_;
		if (!entity.getPersistentData().m_128471_("playing")) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// dist points from the viewer's eye to this entity's block position, so a positive
				// dot product with the look vector means the entity lies in front of the viewer.
				dist = Vec3.m_82528_(entity.m_20183_()).m_82546_(entityiterator.m_146892_());
				// trigger when the player is close, facing this entity and has a clear line of sight to it
				if (!entity.getPersistentData().m_128471_("playing") && dist.m_82553_() < 63 && dist.m_82541_().m_82526_(entityiterator.m_20154_()) > 0 && (world
						.m_45547_(new ClipContext(Vec3.m_82528_(entity.m_20183_()), entityiterator.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null)).m_82450_().equals(entityiterator.m_146892_()))) {
					ReadOffDialogeProcedure.execute(world, entityiterator, (Component.m_237115_("dialoge.turkery.day13")).getString());
					// Setting the flag inside the loop makes the repeated check above skip any
					// later entity in the same pass.
					entity.getPersistentData().m_128379_("playing", true);
					// The delay is computed from the same translated string the dialogue reads
					// out, so it follows whatever text that key translates to.
					CrucifixMod.queueServerWork((int) ReadOffDialogeWaitProcedure.execute((Component.m_237115_("dialoge.turkery.day13")).getString()), () -> {
						SetTransitionActiveProcedure.execute(entityiterator, "Day 14. Finale");
						if (entityiterator instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:finale"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							// An advancement that is already done is left alone; otherwise each
							// remaining criterion is awarded.
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						CrucifixMod.queueServerWork(50, () -> {
							{
								Entity _ent = entityiterator;
								// arenay is read when this queued work runs, not when the cutscene
								// starts.
								_ent.m_6021_(100009, CrucifixModVariables.MapVariables.get(world).arenay, 100025);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(100009, CrucifixModVariables.MapVariables.get(world).arenay, 100025, _ent.m_146908_(), _ent.m_146909_());
							}
							if (entityiterator instanceof ServerPlayer _serverPlayer)
								_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(),
										BlockPos.m_274561_(100009, CrucifixModVariables.MapVariables.get(world).arenay, 100025),
										_serverPlayer.m_146908_(), true, false);
							if (world instanceof ServerLevel _level) {
								// The spawn point is 52 further along x than the teleport target
								// (100061 against 100009), at the same z and 3 higher.
								Entity entityToSpawn = CrucifixModEntities.BEHLUNG.get().m_262496_(_level,
										BlockPos.m_274561_(100061, CrucifixModVariables.MapVariables.get(world).arenay + 3, 100025), MobSpawnType.MOB_SUMMONED);
								// The spawn can return null, so the three 90 rotations are set
								// only on an entity that was actually created.
								if (entityToSpawn != null) {
									entityToSpawn.m_146922_(90);
									entityToSpawn.m_5618_(90);
									entityToSpawn.m_5616_(90);
								}
							}
						});
					});
				}
			}
		}
	}
}
