// Stand-in for Forge's InvWrapper: a container seen as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
	private final Container container;

	public InvWrapper(Container container) {
		this.container = container;
	}

	@Override
	public int getSlots() {
		return container.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return container.m_8020_(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		container.m_6836_(slot, stack);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		// Unlike Forge, there is no merging or limit check: only an empty slot takes the whole
		// stack.
		ItemStack existing = container.m_8020_(slot);
		if (!existing.m_41619_())
			return stack;
		if (!simulate)
			container.m_6836_(slot, stack.m_41777_());
		return ItemStack.f_41583_;
	}
}
