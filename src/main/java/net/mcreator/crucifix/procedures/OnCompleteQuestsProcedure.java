/*
 * Completes story quests: once the player's quest data is flagged complete, the stored quest key
 * picks what happens next. Most keys grant one matching crucifix advancement. A few keys schedule
 * delayed work through CrucifixMod.queueServerWork instead, or as well: handing over a note item,
 * playing dialogue with screen transitions, starting the next quest, or spawning a cutscene
 * entity. Completing "clothe" creates the "carpet" quest through MakeupaquestProcedure, and the
 * "carpet" branch here later handles that quest's own completion.
 */
package net.mcreator.crucifix.procedures;

import javax.annotation.Nullable;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class OnCompleteQuestsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
		}
	}

	/**
	 * Public entry point that calls the private overload with no event, so callers outside the
	 * event bus need only a world and an entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Each branch below reads the player variables capability again; when the capability is
	 * absent, a freshly built PlayerVariables is read instead.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity returns before any capability lookup.
		if (entity == null)
			return;
		// Only act once the current quest is flagged as complete
		if ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
				.m_128441_("key")
				&& ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
						.m_128423_("complete") instanceof FloatTag _floatTag ? _floatTag.m_7057_() : 0.0F) == 1) {
			// The key is read as a string tag; any other tag type, or a missing one, gives "" and
			// so matches none of the keys tested below. Each test is a separate if rather than an
			// else-if chain, so the key is read again for every comparison.
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("stonequest")) {
				// Advancements are only granted to a ServerPlayer; for any other entity this
				// branch does nothing.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("crucifix:gotstone"));
					// The advancement is looked up by id on the player's server, and then its
					// progress for this player is fetched.
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// When the progress is not already done, every criterion it lists is awarded
					// in turn, which leaves the advancement complete; when it is done, nothing is
					// awarded again.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("getdiamond")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("crucifix:got_diamonds"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("hellnawocument")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("crucifix:hellnawocumentquest"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// Besides granting its advancement, this key sets the game rule GameRules.f_46145_ to
			// false, passing the world's server so the change goes through the server rather than
			// only the local value.
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("hellyeahcument")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("crucifix:hellyeahcumentquest"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				(world.m_6106_().m_5470_().m_46170_(GameRules.f_46145_))
						.m_46246_(false, (world.m_7654_()));
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("quiz")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:quizcvom"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("finalquest")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("crucifix:finalquest"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("walkie")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:walkie"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("egged")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:egged"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("fall")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:fall"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("sacrifice")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:sacrifice"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("mega1")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:mega_1"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("mega2")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:mega_2"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// This key grants no advancement; it only hands over an item after a delay.
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("craft_frame")) {
				// The delay of 100 is passed to queueServerWork, so the item and the message
				// arrive after the quest completes, not at once.
				CrucifixMod.queueServerWork(100, () -> {
					if (entity instanceof Player _player) {
						// A new stack holding one note is built and copied, and its count is set
						// to 1 before giveItemToPlayer adds it to the player's inventory.
						ItemStack _setstack = (new ItemStack(CrucifixModItems.VETEROKS_NOTE.get())).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// The message is shown only when the player's level is not client side, so it
					// is sent once from the server.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A77Something was slid into your inventory"), true);
				});
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("clothe")) {
				// The "day8p2" dialogue starts right away, before the advancement is granted and
				// before anything is queued.
				ReadOffDialogeProcedure.execute(world, entity, Component.m_237115_("dialoge.turkery.day8p2").getString());
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_()
							.m_136041_(new ResourceLocation("crucifix:day_8p_2"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// The wait is the value ReadOffDialogeWaitProcedure returns for the "day8"
				// dialogue text, cast to int, so any fraction is dropped. For example, a result of
				// 140.9 becomes a delay of 140.
				CrucifixMod.queueServerWork((int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_("dialoge.turkery.day8").getString()), () -> {
					SetTransitionActiveProcedure.execute(entity, "Day 8 Part 2");
					// The steps run in order: transition first, then 50 later the teleport and the
					// new "carpet" quest. The carpet quest is made with value 1, so its completion
					// will come back into this method and reach the "carpet" branch.
					CrucifixMod.queueServerWork(50, () -> {
						TptheguyProcedure.execute(world, entity);
						MakeupaquestProcedure.execute(entity, 1, "carpet", "Taking Matters in my own hands (Part 2)",
								"Get the Holy Carpet from the holy brick building");
					});
				});
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
					.m_128423_("key") instanceof StringTag _stringTag ? _stringTag.m_7916_() : "").equals("carpet")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_9"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// Nested delays: 50 after completion the "Day 9" transition starts, and 100 after
				// that the cutscene entity is spawned.
				CrucifixMod.queueServerWork(50, () -> {
					SetTransitionActiveProcedure.execute(entity, "Day 9");
					CrucifixMod.queueServerWork(100, () -> {
						// The spawn needs a ServerLevel; on any other LevelAccessor the cutscene
						// is skipped.
						if (world instanceof ServerLevel _level) {
							// The position is fixed at x 50017 and z 50004.5, with y taken from
							// the map variable holybrickbuildingheight, so it depends on that
							// height having been set for this world.
							Entity entityToSpawn = CrucifixModEntities.CUTSCENE_6.get().m_262451_(_level, null, null,
									BlockPos.m_274561_(50017, CrucifixModVariables.MapVariables.get(world).holybrickbuildingheight, 50004.5), MobSpawnType.MOB_SUMMONED, false, false);
							// Creation can return null, in which case nothing is scheduled or
							// added.
							if (entityToSpawn != null) {
								// A random yaw from 0 to 360 is set first, because the value from
								// the random source (in [0, 1)) is multiplied by 360.
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								// Twenty later, yaw and pitch are reset to 0. The
								// previous-rotation fields and the living entity's head and body
								// rotation fields are set to match, so no interpolation from the
								// random angle remains.
								CrucifixMod.queueServerWork(20, () -> {
									entityToSpawn.m_146922_(0);
									entityToSpawn.m_146926_(0);
									entityToSpawn.m_5618_(entityToSpawn.m_146908_());
									entityToSpawn.m_5616_(entityToSpawn.m_146908_());
									entityToSpawn.f_19859_ = entityToSpawn.m_146908_();
									entityToSpawn.f_19860_ = entityToSpawn.m_146909_();
									if (entityToSpawn instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
								});
								// The entity joins the level only after the reset is queued; the
								// queued lambda holds the same entity object.
								_level.m_7967_(entityToSpawn);
							}
						}
					});
				});
			}
		}
	}
}
