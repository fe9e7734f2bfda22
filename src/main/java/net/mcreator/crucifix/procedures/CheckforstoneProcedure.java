/*
 * Runs on every player tick and, for players whose hellnaw flag is true and whose questthing has a
 * "key" entry, picks the quest by the string under "key" and hands values to
 * ProgressQuestProcedure by index. Most quests scan the entity's item-handler inventory and sum
 * the m_41613_ values of stacks whose item equals a given item or block item, reporting each sum
 * under an index from 0 to 4. The walkie, fall and sacrifice quests instead derive a value from
 * position, vertical motion or the chest-slot stack. One count variable carries the sums and is
 * reset to 0 between the indices of multi-index quests.
 */
package net.mcreator.crucifix.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.nbt.StringTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;

@Mod.EventBusSubscriber
public class CheckforstoneProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted in both START and END phases; checking END keeps the update to
		// one run per player per tick, after the player's own tick logic.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * The player-variables capability is looked up again for every gate and branch rather than
	 * held once, so each branch reads questthing as stored at that point in the call.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any capability lookup.
		if (entity == null)
			return;
		// Declared as double and starting at 0 on every call, so each tick reports a total
		// recomputed from the current inventory rather than one added to the previous tick's.
		double count = 0;
		// When the capability is absent, orElse supplies a fresh default PlayerVariables whose
		// hellnaw and questthing then decide the result; nothing below runs unless hellnaw is true
		// and questthing.m_128441_("key") returns true.
		if ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CrucifixModVariables.PlayerVariables())).hellnaw
				&& (entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128441_("key")) {
			// Each branch re-reads "key" and compares it with a literal quest name; only a
			// StringTag value under "key" can select a branch.
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("stonequest")) {
				// The ITEM_HANDLER capability is copied out of the LazyOptional through ifPresent
				// into an AtomicReference, since a lambda cannot assign a local; if the entity has
				// none, the reference stays null and the scan is skipped.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					// Every slot the handler reports is visited; for example slots holding 64 and
					// 10 matching stacks give count 74.
					for (int index0 = 0; index0 < _iitemhandlerref.get().getSlots(); index0++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(index0).m_41777_();
						// Items are compared with ==, so any stack of that item counts regardless
						// of its other data.
						if (itemstackiterator.m_41720_() == Blocks.f_50069_.m_5456_()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				// The total goes to index 0 even when no handler was found, in which case it is
				// still the 0 it started at.
				ProgressQuestProcedure.execute(entity, 0, count);
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("getdiamond")) {
				// Same scan as above but matching Items.f_42415_; count is not reset here, so it
				// enters this branch with whatever earlier matching branches of this call added.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					for (int index1 = 0; index1 < _iitemhandlerref.get().getSlots(); index1++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(index1).m_41777_();
						if (itemstackiterator.m_41720_() == Items.f_42415_) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 0, count);
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("hellnawocument")) {
				// Sums stacks of the mod's HELLNAWOCUMENT item and reports the total under index
				// 0.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					for (int index2 = 0; index2 < _iitemhandlerref.get().getSlots(); index2++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(index2).m_41777_();
						if (itemstackiterator.m_41720_() == CrucifixModItems.HELLNAWOCUMENT.get()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 0, count);
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("hellyeahcument")) {
				// Sums stacks of the mod's HELLYEAHCUMENT item and reports the total under index
				// 0.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					for (int index3 = 0; index3 < _iitemhandlerref.get().getSlots(); index3++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(index3).m_41777_();
						if (itemstackiterator.m_41720_() == CrucifixModItems.HELLYEAHCUMENT.get()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 0, count);
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("finalquest")) {
				// finalquest tracks three indices: index 0 sums CRUCIFIX stacks, index 1
				// Blocks.f_220858_ and index 2 Blocks.f_50080_.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					for (int index4 = 0; index4 < _iitemhandlerref.get().getSlots(); index4++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(index4).m_41777_();
						if (itemstackiterator.m_41720_() == CrucifixModItems.CRUCIFIX.get()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 0, count);
				// Resetting count before each further scan keeps one item's total out of the next
				// index; without it, 3 crucifixes and 5 of the next block would report 8 for index
				// 1.
				count = 0;
				AtomicReference<IItemHandler> _iitemhandlerref_1 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref_1::set);
				if (_iitemhandlerref_1.get() != null) {
					for (int index5 = 0; index5 < _iitemhandlerref_1.get().getSlots(); index5++) {
						ItemStack itemstackiterator = _iitemhandlerref_1.get().getStackInSlot(index5).m_41777_();
						if (itemstackiterator.m_41720_() == Blocks.f_220858_.m_5456_()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 1, count);
				count = 0;
				AtomicReference<IItemHandler> _iitemhandlerref_2 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref_2::set);
				if (_iitemhandlerref_2.get() != null) {
					for (int index6 = 0; index6 < _iitemhandlerref_2.get().getSlots(); index6++) {
						ItemStack itemstackiterator = _iitemhandlerref_2.get().getStackInSlot(index6).m_41777_();
						if (itemstackiterator.m_41720_() == Blocks.f_50080_.m_5456_()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 2, count);
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("walkie")) {
				// The value at index 0 grows only while the result of m_82554_ between the
				// entity's position vector and the fixed point (10010, -2, 2541) is below 5.
				if (Vec3.m_82528_(entity.m_20183_()).m_82554_(new Vec3(10010, -2, 2541)) < 5) {
					// Read-modify-write through GetQuestProgressProcedure: each qualifying tick
					// adds 0.05, so 20 such ticks add 1.0.
					ProgressQuestProcedure.execute(entity, 0, GetQuestProgressProcedure.execute(entity, 0) + 0.05);
				}
			}
			// Unlike the inventory quests, fall adds to the stored index 0 value each tick: the
			// result of Mth.m_14008_ on m_7098_ of m_20184_ with -100 and 0 is negated before
			// being added, and a tick where m_20096_ is true adds 0.
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("fall")) {
				// While airborne, add the downward speed to the progress
				ProgressQuestProcedure.execute(entity, 0,
						GetQuestProgressProcedure.execute(entity, 0) + (!entity.m_20096_()
								? Mth.m_14008_(entity.m_20184_().m_7098_(), -100, 0) * -1
								: 0));
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("sacrifice")) {
				// A non-living entity is given ItemStack.f_41583_ in place of a chest-slot stack;
				// the branch acts only when the chest item is Items.f_42741_.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
						.m_41720_() == Items.f_42741_) {
					// Index 0 is set directly to the chest stack's m_41773_ value, not added to,
					// so it follows that stack's current state each tick; the stack is looked up a
					// second time here.
					ProgressQuestProcedure.execute(entity, 0,
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
									.m_41773_());
				}
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("mega1")) {
				// mega1 writes indices 0, 1, 2 and 4 from Items.f_42585_, Blocks.f_50080_,
				// Blocks.f_50075_ and Blocks.f_50542_ in turn; index 3 is not written by this
				// branch.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					for (int index7 = 0; index7 < _iitemhandlerref.get().getSlots(); index7++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(index7).m_41777_();
						if (itemstackiterator.m_41720_() == Items.f_42585_) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 0, count);
				// Reset so index 1 holds only its own item's total, as in finalquest.
				count = 0;
				AtomicReference<IItemHandler> _iitemhandlerref_3 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref_3::set);
				if (_iitemhandlerref_3.get() != null) {
					for (int index8 = 0; index8 < _iitemhandlerref_3.get().getSlots(); index8++) {
						ItemStack itemstackiterator = _iitemhandlerref_3.get().getStackInSlot(index8).m_41777_();
						if (itemstackiterator.m_41720_() == Blocks.f_50080_.m_5456_()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 1, count);
				count = 0;
				AtomicReference<IItemHandler> _iitemhandlerref_4 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref_4::set);
				if (_iitemhandlerref_4.get() != null) {
					for (int index9 = 0; index9 < _iitemhandlerref_4.get().getSlots(); index9++) {
						ItemStack itemstackiterator = _iitemhandlerref_4.get().getStackInSlot(index9).m_41777_();
						if (itemstackiterator.m_41720_() == Blocks.f_50075_.m_5456_()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 2, count);
				// Reset before the last scan, whose total goes to index 4.
				count = 0;
				AtomicReference<IItemHandler> _iitemhandlerref_5 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref_5::set);
				if (_iitemhandlerref_5.get() != null) {
					for (int index10 = 0; index10 < _iitemhandlerref_5.get().getSlots(); index10++) {
						ItemStack itemstackiterator = _iitemhandlerref_5.get().getStackInSlot(index10).m_41777_();
						if (itemstackiterator.m_41720_() == Blocks.f_50542_.m_5456_()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 4, count);
			}
			if (((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CrucifixModVariables.PlayerVariables())).questthing.m_128423_("key") instanceof StringTag _stringTag
							? _stringTag.m_7916_()
							: "")
					.equals("mega2")) {
				// mega2 fills indices 0 through 4 in order from Blocks.f_50320_, the CRUCIFIX
				// item, Blocks.f_50322_, Items.f_42398_ and Items.f_42686_, resetting count
				// between scans.
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					for (int index11 = 0; index11 < _iitemhandlerref.get().getSlots(); index11++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(index11).m_41777_();
						if (itemstackiterator.m_41720_() == Blocks.f_50320_.m_5456_()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 0, count);
				count = 0;
				AtomicReference<IItemHandler> _iitemhandlerref_6 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref_6::set);
				if (_iitemhandlerref_6.get() != null) {
					for (int index12 = 0; index12 < _iitemhandlerref_6.get().getSlots(); index12++) {
						ItemStack itemstackiterator = _iitemhandlerref_6.get().getStackInSlot(index12).m_41777_();
						if (itemstackiterator.m_41720_() == CrucifixModItems.CRUCIFIX.get()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 1, count);
				count = 0;
				AtomicReference<IItemHandler> _iitemhandlerref_7 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref_7::set);
				if (_iitemhandlerref_7.get() != null) {
					for (int index13 = 0; index13 < _iitemhandlerref_7.get().getSlots(); index13++) {
						ItemStack itemstackiterator = _iitemhandlerref_7.get().getStackInSlot(index13).m_41777_();
						if (itemstackiterator.m_41720_() == Blocks.f_50322_.m_5456_()) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 2, count);
				count = 0;
				AtomicReference<IItemHandler> _iitemhandlerref_8 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref_8::set);
				if (_iitemhandlerref_8.get() != null) {
					for (int index14 = 0; index14 < _iitemhandlerref_8.get().getSlots(); index14++) {
						ItemStack itemstackiterator = _iitemhandlerref_8.get().getStackInSlot(index14).m_41777_();
						if (itemstackiterator.m_41720_() == Items.f_42398_) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				ProgressQuestProcedure.execute(entity, 3, count);
				count = 0;
				AtomicReference<IItemHandler> _iitemhandlerref_9 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref_9::set);
				if (_iitemhandlerref_9.get() != null) {
					for (int index15 = 0; index15 < _iitemhandlerref_9.get().getSlots(); index15++) {
						ItemStack itemstackiterator = _iitemhandlerref_9.get().getStackInSlot(index15).m_41777_();
						if (itemstackiterator.m_41720_() == Items.f_42686_) {
							count = count + itemstackiterator.m_41613_();
						}
					}
				}
				// Last write of the tick for mega2; like the other inventory totals it is
				// recomputed from zero on the next tick.
				ProgressQuestProcedure.execute(entity, 4, count);
			}
		}
	}
}
