/*
 * Runs a dialogue-then-teleport sequence into day 3. It acts when the clicking entity is not
 * talking, has day_21 done and lacks day_3, and reads out the dialoge.hobo.turkery line. After the
 * wait derived from that text, it completes open day_3 criteria and starts a "Day 3" transition.
 * Fifty ticks later, the clicked entity gets m_146870_ on the server, the player is placed at
 * 40050, 400, 40050 with its m_9158_ point there, and a CUTSCENE_1 entity is spawned.
 */
package net.mcreator.crucifix.procedures;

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
import net.minecraft.world.level.LevelAccessor;

public class HoboRightClickedOnEntityProcedure {
	public static void execute(final LevelAccessor world, final Entity entity, final Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!(sourceentity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).talking && (sourceentity instanceof ServerPlayer _plr5 && _plr5.m_9236_() instanceof ServerLevel && _plr5.m_8960_().m_135996_(_plr5.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_21"))).m_8193_())
				&& !(sourceentity instanceof ServerPlayer _plr9 && _plr9.m_9236_() instanceof ServerLevel && _plr9.m_8960_().m_135996_(_plr9.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_3"))).m_8193_())) {
			ReadOffDialogeProcedure.execute(world, sourceentity, Component.m_237115_("dialoge.hobo.turkery").getString());
			// The delay is computed from the same translated text and cast to int, so any fraction
			// is dropped.
			CrucifixMod.queueServerWork((int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_("dialoge.hobo.turkery").getString()), () -> {
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_3"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// Only unfinished progress is touched; each remaining criterion is awarded in
					// turn.
					if (!_ap.m_8193_())
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
				}
				SetTransitionActiveProcedure.execute(sourceentity, "Day 3");
				CrucifixMod.queueServerWork(50, () -> {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
					{
						Entity _entity = sourceentity;
						// The position is set through m_6021_ and, for a ServerPlayer, also
						// through its connection's m_9774_ with current rotation.
						_entity.m_6021_(40050, 400, 40050);
						if (_entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(40050, 400, 40050, _entity.m_146908_(), _entity.m_146909_());
					}
					if (sourceentity instanceof ServerPlayer _ent) {
						_ent.m_9158_(_ent.m_9236_().m_46472_(), new BlockPos(40050, 400, 40050), _ent.m_146908_(), true, false);
					}
					if (world instanceof ServerLevel _level) {
						// Spawns only on a ServerLevel, at X 40086, Z 40048, with Y from street2y;
						// the result is null-checked before the rotations get 180 and m_20334_
						// gets zero.
						var _ent = CrucifixModEntities.CUTSCENE_1.get().m_262496_(_level, BlockPos.m_274561_(40086, (CrucifixModVariables.MapVariables.get(world).street2y), 40048), MobSpawnType.MOB_SUMMONED);
						if (_ent != null) {
							_ent.m_146922_(180);
							_ent.m_5618_(180);
							_ent.m_5616_(180);
							_ent.m_20334_(0, 0, 0);
						}
					}
				});
			});
		}
	}
}
