/*
 * At the end of each level tick, updates every player in that level: a locator counter, dialogue
 * expiry, and the timing of the active quest. All of this state lives in the player-variables
 * capability, and the locator and dialogue changes are synced right after they are written. The
 * quest's "complete" float works as a phase clock: negative values count up to 0. At 0 the
 * subquests are checked, and a finished quest plays a win sound and jumps to 1. From there it
 * counts up until it passes 200, and then the quest data is cleared.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import javax.annotation.Nullable;

import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SlowlyprogressProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so the body runs once per level per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; the body never reads the event argument.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		boolean alldone = false;
		// The player list is copied first, so the loop does not walk the live list while the body
		// runs.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// The shared counter rises once per player per level tick: two players in two levels
			// add 2 each tick.
			CrucifixModVariables.passedticks = (CrucifixModVariables.passedticks + 1);
			// While the locator is on and a LOCATOR item is in the inventory, locatorinrpl rises
			// by 1 per tick up to 20. Otherwise it falls by 1 to a floor of 1, and a value of 0
			// stays 0.
			if ((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).locatoron && (HasItemInInventoryProcedure
							.execute(world, entityiterator, new ItemStack(CrucifixModItems.LOCATOR.get())))) {
				if ((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CrucifixModVariables.PlayerVariables())).locatorinrpl < 20) {
					{
						double _setval = (entityiterator
								.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CrucifixModVariables.PlayerVariables())).locatorinrpl + 1;
						entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.locatorinrpl = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
					}
				}
			} else if ((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).locatorinrpl > 1) {
				{
					double _setval = (entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrucifixModVariables.PlayerVariables())).locatorinrpl - 1;
					entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.locatorinrpl = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
			}
			// Dialogue counts as active while it holds a "name"; dialogedecay rises by 1 each tick
			// while it does.
			if ((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).dialoge.m_128441_("name")) {
				{
					double _setval = (entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrucifixModVariables.PlayerVariables())).dialogedecay + 1;
					entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.dialogedecay = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
				}
				// Dialogue expires after 10 ticks per character of its "text": 12 characters clear
				// once dialogedecay reaches 120, and a missing text clears on the first check.
				// Only players get the empty tag.
				if ((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CrucifixModVariables.PlayerVariables())).dialogedecay >= (((new Object() {
							public String getText(String key) {
								if ((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CrucifixModVariables.PlayerVariables())).dialoge.m_128423_(key) instanceof StringTag stringTag)
									return stringTag.m_7916_();
								return "";
							}
						}.getText("text")).length()) * 10)) {
					if (entityiterator instanceof Player _player) {
						CompoundTag dial = new CompoundTag();
						_player.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dialoge = dial;
							capability.syncPlayerVariables(_player);
						});
					}
				}
			}
			// Quest timing runs only while the quest data holds a "key"; a missing or non-float
			// "complete" reads as 0.
			if ((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128441_("key")) {
				// Negative values count up by 1 per tick, so -40 reaches 0 after 40 ticks; this
				// in-place write is not synced.
				if (((((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_(
								"complete") instanceof FloatTag floatTag) ? floatTag.m_7057_() : 0) < 0)) {
					(entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128365_("complete", FloatTag.m_128566_(
									(float) ((((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_(
													"complete") instanceof FloatTag floatTag) ? floatTag.m_7057_() : 0) + 1)));
				} else if ((((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_(
								"complete") instanceof FloatTag floatTag) ? floatTag.m_7057_() : 0) == 0) {
					// alldone starts true and stays true only while each subquest's progress is at
					// least its maxprogress, so an empty subquest list counts as finished.
					alldone = true;
					for (Tag dataelementiterator : (new Object() {
						private ListTag getSubquests() {
							return entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CrucifixModVariables.PlayerVariables()).questthing.m_128423_(
											"subquests") instanceof ListTag _listTag ? _listTag : new ListTag();
						}
					}.getSubquests()).m_6426_()) {
						// Once one entry fails, later entries are not checked.
						if (alldone) {
							// A missing progress or maxprogress reads as 0, so an entry with
							// neither passes; progress 2 against maxprogress 3 fails.
							alldone = (((((dataelementiterator instanceof CompoundTag _comp) ? _comp.m_6426_()
									: new CompoundTag()).m_128423_(
											"progress") instanceof FloatTag floatTag) ? floatTag.m_7057_() : 0) >= ((((dataelementiterator instanceof CompoundTag _comp)
													? _comp.m_6426_()
													: new CompoundTag()).m_128423_(
															"maxprogress") instanceof FloatTag floatTag) ? floatTag.m_7057_()
																	: 0));
						}
					}
					// Without a win, "complete" stays at 0 and the check repeats every tick. With
					// a win it becomes 1, so this branch is not entered again.
					if (alldone) {
						// On the server the sound is sent from the player's block position; on the
						// client it plays locally at the exact coordinates.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null,
										BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(),
												entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:win")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:win")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						(entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CrucifixModVariables.PlayerVariables())).questthing
										.m_128365_("complete", FloatTag.m_128566_((float) 1));
					}
				} else if ((((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_(
								"complete") instanceof FloatTag floatTag) ? floatTag.m_7057_() : 0) > 200) {
					// Above 200 the quest data becomes an empty tag, which removes "key" and stops
					// all timing, so counting up from 1 after a win takes about 200 ticks.
					if (entityiterator instanceof Player _player) {
						CompoundTag end = new CompoundTag();
						_player.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.questthing = end;
							capability.syncPlayerVariables(_player);
						});
					}
				} else {
					(entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128365_("complete", FloatTag.m_128566_(
									(float) ((((entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_(
													"complete") instanceof FloatTag floatTag) ? floatTag.m_7057_() : 0) + 1)));
				}
			}
		}
	}
}
