/*
 * Gives each Locator stack a two-slot item inventory that only takes iron batteries and is saved
 * and loaded with the stack as NBT. The Forge capability lookup and the save and load calls all go
 * through one lazily built ItemStackHandler. That handler is created the first time any of them
 * asks for it, so every caller sees the same slots.
 */
package net.mcreator.crucifix.item.inventory;

import javax.annotation.Nullable;

import net.mcreator.crucifix.init.CrucifixModItems;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The Locator's two battery slots, saved with its stack.
 */
public class LocatorInventoryCapability implements ICapabilitySerializable<CompoundTag> {
	/**
	 * Nothing here ever invalidates this optional, so once built, the handler is reused for the
	 * life of the stack's capability.
	 */
	private final LazyOptional<ItemStackHandler> inventory = LazyOptional.of(this::createItemHandler);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// Only the item-handler capability is answered, whatever the side. Asking for any other
		// capability gets an empty optional.
		return ForgeCapabilities.ITEM_HANDLER.orEmpty(capability, this.inventory.cast());
	}

	@Override
	public CompoundTag serializeNBT() {
		return getItemHandler().serializeNBT();
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		getItemHandler().deserializeNBT(nbt);
	}

	private ItemStackHandler createItemHandler() {
		// Two slots, indexed 0 and 1.
		return new ItemStackHandler(2) {
			@Override
			public boolean isItemValid(int slot, ItemStack stack) {
				// The check compares the item alone, so any iron battery passes whatever its count
				// or tags, and anything else is refused by inserts that go through the handler.
				return stack.m_41720_() == CrucifixModItems.IRONBATTERY.get();
			}
		};
	}

	private ItemStackHandler getItemHandler() {
		// This always resolves, because the optional above is built from a factory and never
		// invalidated.
		return this.inventory.orElseThrow();
	}
}
