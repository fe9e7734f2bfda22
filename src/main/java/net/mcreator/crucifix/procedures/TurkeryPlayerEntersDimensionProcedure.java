/*
 * Runs when a player enters the dimension. On the first call for a world, it places seven
 * structure templates at fixed far-off columns and stores six of their ground heights in map
 * variables, which other procedures read: TptheguyProcedure spawns its guard from
 * holybrickbuildingheight. It then plays a timed arrival sequence unless the entity is a server
 * player who has completed crucifix:the_hunt_mrached_up_edition. The sequence is a chain of queued
 * server tasks, each scheduled from inside the previous one, so delays add up: an effect at 80
 * ticks, adventure mode and the explosion at 100, the teleport and Day 1 advancement at 160, the
 * respawn point at 380 and effect removal at 460.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;

public class TurkeryPlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// stan holds the latest downward-ray hit and is reused for every site, so each height must
		// be stored before the next ray overwrites it.
		Vec3 stan = Vec3.f_82478_;
		// generatedstructures is set only after every placement, so later calls skip this whole
		// block and keep the heights already stored.
		if (!CrucifixModVariables.MapVariables.get(world).generatedstructures) {
			(world.m_6106_().m_5470_().m_46170_(GameRules.f_46133_)).m_46246_(true, world.m_7654_());
			// Each site follows the same steps. A ray from y 200 down to y 0 at x = z finds the
			// first block outline, the template origin goes one block below that hit, and the
			// hit's y is stored. For example, a hit at y 64 puts the behlungstreet origin at
			// (25000, 63, 25000) and stores 64 in bstreety.
			stan = Vec3.m_82528_(world
					.m_45547_(new ClipContext(new Vec3(25000, 200, 25000), new Vec3(25000, 0, 25000), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, null)).m_82425_());
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "behlungstreet"));
				// A template the structure manager cannot find is skipped, but the ray height is
				// still recorded afterwards.
				if (template != null) {
					template.m_230328_(_serverworld, BlockPos.m_274561_(25000, stan.m_7098_() - 1, 25000), BlockPos.m_274561_(25000, stan.m_7098_() - 1, 25000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			CrucifixModVariables.MapVariables.get(world).bstreety = stan.m_7098_();
			CrucifixModVariables.MapVariables.get(world).syncData(world);
			stan = Vec3.m_82528_(world
					.m_45547_(new ClipContext(new Vec3(40000, 200, 40000), new Vec3(40000, 0, 40000), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, null)).m_82425_());
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "street2"));
				if (template != null) {
					template.m_230328_(_serverworld, BlockPos.m_274561_(40000, stan.m_7098_() - 1, 40000), BlockPos.m_274561_(40000, stan.m_7098_() - 1, 40000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			CrucifixModVariables.MapVariables.get(world).street2y = stan.m_7098_();
			CrucifixModVariables.MapVariables.get(world).syncData(world);
			stan = Vec3.m_82528_(world
					.m_45547_(new ClipContext(new Vec3(30000, 200, 30000), new Vec3(30000, 0, 30000), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, null)).m_82425_());
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "street3"));
				if (template != null) {
					template.m_230328_(_serverworld, BlockPos.m_274561_(30000, stan.m_7098_() - 1, 30000), BlockPos.m_274561_(30000, stan.m_7098_() - 1, 30000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			CrucifixModVariables.MapVariables.get(world).street3y = stan.m_7098_();
			CrucifixModVariables.MapVariables.get(world).syncData(world);
			stan = Vec3.m_82528_(world
					.m_45547_(new ClipContext(new Vec3(50000, 200, 50000), new Vec3(50000, 0, 50000), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, null)).m_82425_());
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "holy_brick_builiding"));
				if (template != null) {
					template.m_230328_(_serverworld, BlockPos.m_274561_(50000, stan.m_7098_() - 1, 50000), BlockPos.m_274561_(50000, stan.m_7098_() - 1, 50000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			CrucifixModVariables.MapVariables.get(world).holybrickbuildingheight = stan.m_7098_();
			CrucifixModVariables.MapVariables.get(world).syncData(world);
			stan = Vec3.m_82528_(world
					.m_45547_(new ClipContext(new Vec3(60000, 200, 60000), new Vec3(60000, 0, 60000), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, null)).m_82425_());
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "prison"));
				if (template != null) {
					template.m_230328_(_serverworld, BlockPos.m_274561_(60000, stan.m_7098_() - 1, 60000), BlockPos.m_274561_(60000, stan.m_7098_() - 1, 60000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			CrucifixModVariables.MapVariables.get(world).prisony = stan.m_7098_();
			CrucifixModVariables.MapVariables.get(world).syncData(world);
			stan = Vec3.m_82528_(world
					.m_45547_(new ClipContext(new Vec3(100000, 200, 100000), new Vec3(100000, 0, 100000), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, null)).m_82425_());
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "the_arena"));
				if (template != null) {
					template.m_230328_(_serverworld, BlockPos.m_274561_(100000, stan.m_7098_() - 1, 100000), BlockPos.m_274561_(100000, stan.m_7098_() - 1, 100000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			CrucifixModVariables.MapVariables.get(world).arenay = stan.m_7098_();
			CrucifixModVariables.MapVariables.get(world).syncData(world);
			// This template uses a fixed origin at y 148 instead of a ray, and no height is stored
			// for it.
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("crucifix", "behlung_domain"));
				if (template != null) {
					template.m_230328_(_serverworld, new BlockPos(110000, 148, 110000), new BlockPos(110000, 148, 110000),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
				}
			}
			CrucifixModVariables.MapVariables.get(world).generatedstructures = true;
			CrucifixModVariables.MapVariables.get(world).syncData(world);
		}
		// The arrival sequence is skipped only for server players who have completed the hunt
		// advancement; any other entity gets it.
		if (!(entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:the_hunt_mrached_up_edition"))).m_8193_())) {
			// At tick 80, applies an effect for 800 ticks at amplifier 10. Without the removal at
			// tick 460, it would last until tick 880.
			CrucifixMod.queueServerWork(80, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 800, 10, false, false));
				// Nested 20 ticks later, so this runs at tick 100 overall.
				CrucifixMod.queueServerWork(20, () -> {
					if ((new Object() {
						// Works on either side. On the server it reads the player's game mode
						// directly, and on the client it looks the player up in the connection's
						// player info. Anything else counts as not survival.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
							} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
							}
							return false;
						}
					}.checkGamemode(entity)) && entity instanceof ServerPlayer _player)
						_player.m_143403_(GameType.ADVENTURE);
					entity.m_5997_(0, 100, 0);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 59, 126, false, false));
					// Explosion of size 10 centred five blocks above the entry coordinates, with
					// TNT-style block interaction, made only on the server side.
					if (world instanceof Level _level && !_level.m_5776_())
						_level.m_254849_(null, (x), (y + 5), (z), 10, Level.ExplosionInteraction.TNT);
					// Starts the transition labelled "Day 1" through the same procedure the test
					// command uses.
					SetTransitionActiveProcedure.execute(entity, "Day 1");
					// At tick 160, grants every remaining criterion of crucifix:day_1. It then
					// moves the entity to (25059, 1000, 25058), which is 59 and 58 blocks off the
					// behlungstreet origin column, keeping its facing.
					CrucifixMod.queueServerWork(60, () -> {
						if (entity instanceof ServerPlayer _player) {
							Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_1"));
							AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
							if (!_ap.m_8193_()) {
								for (String criteria : _ap.m_8219_())
									_player.m_8960_().m_135988_(_adv, criteria);
							}
						}
						{
							Entity _ent = entity;
							_ent.m_6021_(25059, 1000, 25058);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(25059, 1000, 25058, _ent.m_146908_(), _ent.m_146909_());
						}
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 20, 129, false, false));
						// At tick 380, sets a server player's respawn point to the block it
						// occupies at that moment in its current dimension. The position is read
						// when the task runs, not when it was queued.
						CrucifixMod.queueServerWork(220, () -> {
							if (entity instanceof ServerPlayer _serverPlayer)
								_serverPlayer.m_9158_(_serverPlayer.m_9236_().m_46472_(), BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), _serverPlayer.m_146908_(), true, false);
							// At tick 460, removes the 800-tick effect from tick 80 early.
							CrucifixMod.queueServerWork(80, () -> {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19606_);
							});
						});
					});
				});
			});
		}
	}
}
