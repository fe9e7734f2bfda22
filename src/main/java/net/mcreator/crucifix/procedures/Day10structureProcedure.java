/*
 * Builds the day 10 bunker. It finds the ground height at x 10000, z 10000, places the
 * crucifix:portalthing template there and stores that height as bunkerheight in the shared map
 * variables. It then moves the player beside the bunker and spawns cutscene 7, whose tick
 * procedure reads bunkerheight for its own positions.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;

public class Day10structureProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 spawn = Vec3.f_82478_;
		// A ray straight down from y 255 to 0, stopping on block outlines and any fluid, finds the
		// topmost block there. That block's lower-corner y sets the height for both the template
		// and the saved bunkerheight.
		spawn = Vec3.m_82528_(world.m_45547_(new ClipContext(new Vec3(10000, 255, 10000), new Vec3(10000, 0, 10000), ClipContext.Block.OUTLINE,
				ClipContext.Fluid.ANY, null)).m_82425_());
		if (world instanceof ServerLevel _serverworld) {
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "portalthing"));
			if (template != null) {
				template.m_230328_(_serverworld, BlockPos.m_274561_(10000, spawn.m_7098_(), 10000), BlockPos.m_274561_(10000, spawn.m_7098_(), 10000),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
			}
		}
		// The value is stored and synced before the spawn below reads it back. The cutscene and
		// day 13 procedures also position from bunkerheight.
		CrucifixModVariables.MapVariables.get(world).bunkerheight = spawn.m_7098_();
		CrucifixModVariables.MapVariables.get(world).syncData(world);
		{
			Entity _ent = entity;
			// The player lands one block above the found height. For a server player, the
			// connection also sends the new position to the client.
			_ent.m_6021_(10010, spawn.m_7098_() + 1, 10005);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(10010, spawn.m_7098_() + 1, 10005, _ent.m_146908_(), _ent.m_146909_());
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = CrucifixModEntities.CUTSCENE_7.get().m_262496_(_level,
					BlockPos.m_274561_(10008, CrucifixModVariables.MapVariables.get(world).bunkerheight + 1, 10004), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.m_146922_((float) (world.m_213780_().m_188501_() * 360));
			}
		}
	}
}
