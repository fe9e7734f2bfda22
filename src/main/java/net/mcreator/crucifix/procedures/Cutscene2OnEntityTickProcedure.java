/*
 * When the source entity is not flagged as talking, this reads a fixed dialogue line to it and
 * marks this entity "playing". 50 later the "Day 5" transition starts and the crucifix:day_5
 * advancement is completed. 50 after that, this entity is discarded, the source is moved to 30050,
 * 400, 30050, and the next cutscene entity is summoned facing yaw 90.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class Cutscene2OnEntityTickProcedure {

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Without the player-variables capability, a fresh default PlayerVariables supplies the
		// talking value, so the check still runs instead of failing.
		if (!(sourceentity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables()).talking)) {
			ReadOffDialogeProcedure.execute(world, sourceentity, "20:200i200i200%???:why do you keep remembering<newline>");
			entity.getPersistentData().m_128379_("playing", true);
			CrucifixMod.queueServerWork(50, () -> {
				SetTransitionActiveProcedure.execute(sourceentity, "Day 5");
				if (sourceentity instanceof ServerPlayer _serverPlayer) {
					Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_5"));
					AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String _criteria : _ap.m_8219_())
							_serverPlayer.m_8960_().m_135988_(_adv, _criteria);
					}
				}
				CrucifixMod.queueServerWork(50, () -> {
					// Removal is skipped when the level reports the client side, so only the
					// server copy is discarded.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					{
						Entity ent = sourceentity;
						ent.m_6021_(30050, 400, 30050);
						if (ent instanceof ServerPlayer serverPlayer) {
							serverPlayer.f_8906_.m_9774_(30050, 400, 30050, ent.m_146908_(), ent.m_146909_());
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = CrucifixModEntities.CUTSCENE_3.get().m_262496_(_level, BlockPos.m_274561_(30094, (CrucifixModVariables.MapVariables.get(world).street3y), 30047), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							// Yaw, body and head rotation are all set to 90, so the summoned
							// entity faces one fixed way.
							entityToSpawn.m_146922_((float) (90));
							entityToSpawn.m_5618_((float) (90));
							entityToSpawn.m_5616_((float) (90));
						}
					}
				});
			});
		}
	}
}
