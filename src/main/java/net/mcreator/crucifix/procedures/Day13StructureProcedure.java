/*
 * Rebuilds the bunker scene for day 13 from the bunkerheight already stored in the map variables,
 * without measuring the ground again. It re-places the crucifix:portalthing template at that
 * height and moves the player to (10010, bunkerheight + 1, 10005) facing yaw 180. It then adds
 * cutscene 10 facing the same way and fills a portal panel with PORTALTO_BEHLUNG blocks. It relies
 * on Day10structureProcedure having stored bunkerheight first.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModBlocks;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class Day13StructureProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "portalthing"));
			if (template != null) {
				// The template is placed at bunkerheight itself, the same height
				// Day10structureProcedure used, so it lines up with the earlier build.
				template.m_230328_(_serverworld,
						BlockPos.m_274561_(10000, CrucifixModVariables.MapVariables.get(world).bunkerheight, 10000),
						BlockPos.m_274561_(10000, CrucifixModVariables.MapVariables.get(world).bunkerheight, 10000),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
			}
		}
		{
			Entity _ent = entity;
			_ent.m_6021_(10010, CrucifixModVariables.MapVariables.get(world).bunkerheight + 1, 10005);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(10010, CrucifixModVariables.MapVariables.get(world).bunkerheight + 1, 10005, _ent.m_146908_(), _ent.m_146909_());
		}
		{
			Entity _ent = entity;
			// Yaw 180 is copied into the body, head and previous-tick fields so the player does
			// not visibly swing round to it.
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
		if (world instanceof ServerLevel _serverLevel) {
			// The entity is created without being added to the level, so its yaw can be set first.
			// addFreshEntity below adds it, and nothing is added if creation returns null.
			Entity entityinstance = CrucifixModEntities.CUTSCENE_10.get().m_262451_(_serverLevel, null, null,
					BlockPos.m_274561_(10008, CrucifixModVariables.MapVariables.get(world).bunkerheight + 1, 10004), MobSpawnType.MOB_SUMMONED, false, false);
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
				_serverLevel.m_7967_(entityinstance);
			}
		}
		// Six portal blocks form a panel two wide and three high: x 10007 and 10008, y
		// bunkerheight + 1 to + 3, all at z 10001. Flag 3 updates neighbours and sends the change
		// to clients.
		world.m_7731_(BlockPos.m_274561_(10007, CrucifixModVariables.MapVariables.get(world).bunkerheight + 1, 10001),
				CrucifixModBlocks.PORTALTO_BEHLUNG.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(10008, CrucifixModVariables.MapVariables.get(world).bunkerheight + 1, 10001),
				CrucifixModBlocks.PORTALTO_BEHLUNG.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(10008, CrucifixModVariables.MapVariables.get(world).bunkerheight + 2, 10001),
				CrucifixModBlocks.PORTALTO_BEHLUNG.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(10007, CrucifixModVariables.MapVariables.get(world).bunkerheight + 2, 10001),
				CrucifixModBlocks.PORTALTO_BEHLUNG.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(10007, CrucifixModVariables.MapVariables.get(world).bunkerheight + 3, 10001),
				CrucifixModBlocks.PORTALTO_BEHLUNG.get().m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(10008, CrucifixModVariables.MapVariables.get(world).bunkerheight + 3, 10001),
				CrucifixModBlocks.PORTALTO_BEHLUNG.get().m_49966_(), 3);
	}
}
