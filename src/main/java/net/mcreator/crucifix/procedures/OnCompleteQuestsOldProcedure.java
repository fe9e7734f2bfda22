/*
 * Grants a quest's advancement once the player's current quest is flagged complete, and for some
 * quests schedules follow-up work. A player-tick listener feeds each player into a private
 * execute, which reads the quest compound questthing from the player-variables capability and
 * compares its "key" string against a fixed set of quest names. Most branches only award one
 * advancement. The "craft_frame", "clothe" and "carpet" branches chain delayed work through
 * CrucifixMod.queueServerWork, which starts dialogue, screen transitions, a teleport, the next
 * quest and a cutscene entity.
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
public class OnCompleteQuestsOldProcedure {
	/**
	 * The event fires once per phase for every player, so the phase test below keeps this to a
	 * single pass per player tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null for the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	// Once the current quest is marked complete, awards the advancement for its key and runs any follow-up actions
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// The tick handler always passes a player, but other callers of the public overload may
		// pass null.
		if (entity == null)
			return;
		// Both conditions must hold: questthing needs a "key" entry and a "complete" value of
		// exactly 1. A missing or non-float "complete" reads as 0, so the quest counts as
		// incomplete. If the capability is absent, a fresh default PlayerVariables is read
		// instead.
		if ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128441_("key")
				&& ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing
						.m_128423_("complete") instanceof FloatTag _fltTag
								? _fltTag.m_7057_()
								: 0) == 1F) {
			// Each branch reads "key" again and falls back to an empty string when it is not a
			// StringTag. The branches are separate ifs, but each compares against a different
			// literal, so at most one of them matches.
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("stonequest")) {
				// Only a ServerPlayer carries advancement data, so on the client this block does
				// nothing.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:gotstone"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					// The advancement is awarded by granting every criterion it still lacks.
					// Skipping this when the advancement is already done keeps the per-tick repeat
					// harmless.
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("getdiamond")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:got_diamonds"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("hellnawocument")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:hellnawocumentquest"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("hellyeahcument")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:hellyeahcumentquest"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// Besides the advancement, this quest sets the game rule held in
				// GameRules.f_46145_ to false and passes the server so the change is applied
				// there.
				world.m_6106_().m_5470_().m_46170_(GameRules.f_46145_).m_46246_(false, world.m_7654_());
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("quiz")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:quizcvom"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("finalquest")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:finalquest"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("walkie")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:walkie"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("egged")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:egged"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("fall")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:fall"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("sacrifice")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:sacrifice"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("mega1")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:mega_1"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("mega2")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:mega_2"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("craft_frame")) {
				{
					// Waits 100 ticks, using the same unit as the 20-tick delay described below as
					// a second, then hands over the item and shows the notice.
					CrucifixMod.queueServerWork(100, () -> {
						{
							final Entity _ent = entity;
							if (_ent instanceof Player _player) {
								// A one-item stack is built from the registered note item.
								// giveItemToPlayer inserts it into the inventory and drops
								// whatever does not fit at the player's feet.
								ItemStack _setstack = new ItemStack(CrucifixModItems.VETEROKS_NOTE.get()).m_41777_();
								_setstack.m_41764_(1);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
						}
						{
							final Entity _ent = entity;
							// The status message is sent only on the logical server. It starts
							// with a section-sign colour code.
							if (!_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
								_player.m_5661_(Component.m_237113_(("\u00A77Something was slid into your inventory")), true);
						}
					});
				}
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("clothe")) {
				// Plays the dialogue found under this translation key before the advancement is
				// granted.
				ReadOffDialogeProcedure.execute(world, entity, Component.m_237115_("dialoge.turkery.day8p2").getString());
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_8p_2"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// The delay comes from the same dialogue text, cast to int, so the wait follows
				// the text fed to the dialogue above. Once it expires, the "Day 8 Part 2"
				// transition starts.
				CrucifixMod.queueServerWork((int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_("dialoge.turkery.day8p2").getString()), () -> {
					SetTransitionActiveProcedure.execute(entity, "Day 8 Part 2");
					CrucifixMod.queueServerWork(50, () -> {
						// After a further 50 ticks the player is moved and a new quest is created.
						// That quest's key, "carpet", is the one the next branch matches when it
						// is completed.
						TptheguyProcedure.execute(world, entity);
						MakeupaquestProcedure.execute(entity, 1, "carpet", "Taking Matters in my own hands (Part 2)", "Get the Holy Carpet from the holy brick building");
					});
				});
			}
			if ((((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
					? _stringTag.m_7916_()
					: "")).equals("carpet")) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_9"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// After 50 ticks the "Day 9" transition starts. A second 50-tick wait then spawns
				// the cutscene entity.
				CrucifixMod.queueServerWork(50, () -> {
					SetTransitionActiveProcedure.execute(entity, "Day 9");
					CrucifixMod.queueServerWork(50, () -> {
						if (world instanceof ServerLevel _level) {
							// Builds the entity at x 50017, z 50005, with y read from the map
							// variable holybrickbuildingheight. It is only added to the world
							// further down.
							Entity entityToSpawn = CrucifixModEntities.CUTSCENE_6.get().m_262451_(_level, null, null,
									BlockPos.m_274561_(50017, CrucifixModVariables.MapVariables.get(world).holybrickbuildingheight, 50005), MobSpawnType.MOB_SUMMONED, false, false);
							if (entityToSpawn != null) {
								// Gives the entity a random starting yaw: a float in [0, 1) times
								// 360 yields 0 to 360 degrees.
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
							if (entityToSpawn != null) {
								// a second later, face the cutscene entity straight ahead and snap it into place
								CrucifixMod.queueServerWork(20, () -> {
									entityToSpawn.m_146922_(0F);
									entityToSpawn.m_146926_(0F);
									// Copies the new yaw into the body and head rotation and into
									// the previous-tick values, so the entity does not visibly
									// turn from its random yaw to the new one.
									entityToSpawn.m_5618_(entityToSpawn.m_146908_());
									entityToSpawn.m_5616_(entityToSpawn.m_146908_());
									entityToSpawn.f_19859_ = entityToSpawn.m_146908_();
									entityToSpawn.f_19860_ = entityToSpawn.m_146909_();
									if (entityToSpawn instanceof LivingEntity _entity) {
										_entity.f_20884_ = _entity.m_146908_();
										_entity.f_20886_ = _entity.m_146908_();
									}
									// Moves the entity to the centre of block x 50017, using the
									// same height and z 50005.
									entityToSpawn.m_6021_(50017.5, CrucifixModVariables.MapVariables.get(world).holybrickbuildingheight, 50005);
								});
								// The entity joins the world at once, while the rotation and
								// position work above runs 20 ticks later.
								_level.m_7967_(entityToSpawn);
							}
						}
					});
				});
			}
		}
	}
}
