/*
 * The container menu for the Locator screen. It reads a block position and a hand byte from the
 * opening buffer and adopts the item handler of the Locator in that hand as its two battery slots.
 * It then lays out the player's inventory below them and calls LocatorGUIThisGUIIsOpenedProcedure
 * with the static guistate. Slots 0 and 1 are the batteries, 2 to 28 the main inventory and 29 to
 * 37 the hotbar.
 */
package net.mcreator.crucifix.world.inventory;

import java.util.HashMap;

import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.init.CrucifixModMenus;
import net.mcreator.crucifix.procedures.LocatorGUIThisGUIIsOpenedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class LocatorGUIMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;

	public LocatorGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrucifixModMenus.LOCATOR_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// A fallback of two empty slots, used when no buffer came or the held stack has no item
		// handler; items put here belong to no item stack.
		this.internal = new ItemStackHandler(2);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// The hand byte names the used Locator; its two battery slots are the ones shown
			ItemStack itemstack = extraData.readByte() == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
			// Swaps in the item's own handler, so batteries placed in slots 0 and 1 are stored in
			// the Locator stack itself.
			itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		}
		for (int si = 0; si < 2; ++si)
			this.m_38897_(new SlotItemHandler(internal, si, -99, -120 + si * 22) {
				@Override
				public boolean m_5857_(ItemStack stack) {
					// Only iron batteries may be inserted; the Item instances are compared by
					// identity.
					return CrucifixModItems.IRONBATTERY.get() == stack.m_41720_();
				}
			});
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
		// Called last, once every slot has been added to the menu.
		LocatorGUIThisGUIIsOpenedProcedure.execute(world, entity, guistate);
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
