/*
 * Each inventory tick, while the player's locatoron flag is set, drains and measures the two
 * battery slots of the locator stack and publishes their combined charge. Slots 0 and 1 of the
 * stack's item handler go through the same steps: if the slot holds an iron battery, its charge is
 * read as max damage minus damage, a random roll may add one point of damage to a copy that is
 * written back into the slot, and the charge is read again. The two charges are summed into the
 * player's BatteryLife and synced.
 */
package net.mcreator.crucifix.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class LocatorItemInInventoryTickProcedure {
	/**
	 * itemstack supplies the battery slots through its item handler; if entity lacks the
	 * player-variables capability, the final write is skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// bat1 and bat2 stay 0 for a slot without an iron battery, so that slot adds nothing to
		// the sum.
		double bat1 = 0;
		double bat2 = 0;
		ItemStack workitemstack = ItemStack.f_41583_;
		// With the flag off nothing is read or written, so BatteryLife keeps its last value; a
		// missing capability falls back to a fresh PlayerVariables.
		if ((entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).locatoron) {
			if (new Object() {
				public ItemStack getItemStack(int sltid, ItemStack _isc) {
					// Each helper object returns a copy of the given slot, or EMPTY when the stack
					// has no item handler, so edits to the result never reach the slot.
					AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
					_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack((int) (0), (itemstack)).m_41720_() == CrucifixModItems.IRONBATTERY.get()) {
				// Remaining charge: a battery with max damage 100 and damage 30 gives bat1 = 70.
				bat1 = (double) new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (0), (itemstack)).m_41776_() - new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (0), (itemstack)).m_41773_();
				// Mth.nextInt includes both ends, so a roll of 1 comes up 1 time in 21, or 1 in 41
				// while slot 1 also holds an iron battery; a battery already at bat1 = 0 is never
				// drained.
				if (Mth.m_216271_(RandomSource.m_216327_(), 0, (new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (1), (itemstack)).m_41720_() == CrucifixModItems.IRONBATTERY.get()) ? 40 : 20) == 1 && bat1 > 0) {
					{
						ItemStack _ist = workitemstack = (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack((int) (0), (itemstack)).m_41777_());
						// This only changes the copy in workitemstack. The slot is changed only by
						// the write that follows.
						if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
							// hurt returned true because this point of damage broke the battery,
							// so the copy is shrunk to empty and its damage reset to 0.
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						// The write-back follows every successful roll, broken or not; _setstack's
						// count is forced to 1, and a handler that is not IItemHandlerModifiable
						// leaves the slot as it was.
						ItemStack _ist = itemstack;
						ItemStack _setstack = (workitemstack).m_41777_();
						int _sltid = (int) (0);
						_setstack.m_41764_(1);
						_ist.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _ihm)
								_ihm.setStackInSlot(_sltid, _setstack);
						});
					}
				}
				// Re-read after the possible drain so the published charge includes this tick's
				// damage; an emptied slot reads 0 - 0 = 0.
				bat1 = (double) new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (0), (itemstack)).m_41776_() - new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (0), (itemstack)).m_41773_();
			}
			// Slot 1 goes through the same read, roll, write and re-read steps as slot 0, with the
			// two slots' roles swapped.
			if (new Object() {
				public ItemStack getItemStack(int sltid, ItemStack _isc) {
					AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
					_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
					return _retval.get();
				}
			}.getItemStack((int) (1), (itemstack)).m_41720_() == CrucifixModItems.IRONBATTERY.get()) {
				bat2 = (double) new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (1), (itemstack)).m_41776_() - new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (1), (itemstack)).m_41773_();
				// The odds here look at slot 0 as it stands after its own drain, so if that
				// battery broke this tick, slot 1 is back to 1 in 21.
				if (Mth.m_216271_(RandomSource.m_216327_(), 0, (new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (0), (itemstack)).m_41720_() == CrucifixModItems.IRONBATTERY.get()) ? 40 : 20) == 1 && bat2 > 0) {
					{
						// workitemstack is shared with slot 0 but is reassigned here before any
						// use.
						ItemStack _ist = workitemstack = (new Object() {
							public ItemStack getItemStack(int sltid, ItemStack _isc) {
								AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
								_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack((int) (1), (itemstack)).m_41777_());
						if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					{
						ItemStack _ist = itemstack;
						ItemStack _setstack = (workitemstack).m_41777_();
						int _sltid = (int) (1);
						_setstack.m_41764_(1);
						_ist.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							if (capability instanceof IItemHandlerModifiable _ihm)
								_ihm.setStackInSlot(_sltid, _setstack);
						});
					}
				}
				bat2 = (double) new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (1), (itemstack)).m_41776_() - new Object() {
					public ItemStack getItemStack(int sltid, ItemStack _isc) {
						AtomicReference<ItemStack> _retval = new AtomicReference<ItemStack>(ItemStack.f_41583_);
						_isc.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (1), (itemstack)).m_41773_();
			}
			{
				// Example: slot 0 at 70 and slot 1 at 45 give BatteryLife 115; syncPlayerVariables
				// is called on the entity right after the write.
				double _setval = bat1 + bat2;
				entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BatteryLife = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
