// Stand-in for Minecraft's Inventory: 36 main slots, 4 armour, 1 offhand, in that order.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot < 36 ? f_35974_.get(slot) : slot < 40 ? f_35975_.get(slot - 36) : f_35976_.get(0);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if (slot < 36)
			f_35974_.set(slot, stack);
		else if (slot < 40)
			f_35975_.set(slot - 36, stack);
		else
			f_35976_.set(0, stack);
	}

	/** add: merges into matching stacks, then the first empty main slot; what does not fit stays in the stack. */
	public boolean m_36054_(ItemStack stack) {
		// Merging here scans the main slots in order. Minecraft tries the selected slot and the
		// offhand first.
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
				int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
				slot.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		// An empty stack gives true here; Minecraft returns false for it.
		return stack.m_41619_();
	}

	/** clearOrCountMatchingItems: removes up to count matching items (all of them for a negative count); returns how many. */
	public int m_36022_(Predicate<ItemStack> matcher, int count, Container craftSlots) {
		int found = 0;
		// craftSlots is ignored here. Minecraft's version also clears matching items from it and
		// from the carried stack.
		for (int i = 0; i < m_6643_(); i++) {
			ItemStack stack = m_8020_(i);
			if (stack.m_41619_() || !matcher.test(stack))
				continue;
			int take = count < 0 ? stack.m_41613_() : Math.min(count - found, stack.m_41613_());
			if (count != 0)
				stack.m_41774_(take);
			found += count == 0 ? stack.m_41613_() : take;
			if (count > 0 && found >= count)
				break;
		}
		return found;
	}

	/** Host side: copies every slot from another inventory, as the game's inventory sync does. */
	public void copyFrom(Inventory other) {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, other.m_8020_(i).m_41777_());
		f_35977_ = other.f_35977_;
	}
}
