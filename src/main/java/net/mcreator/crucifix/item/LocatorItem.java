/*
 * Connects the Locator to its menu and storage. Using it on the server opens LocatorGUIMenu with
 * the user's position and hand. Each stack gets its own capability that holds the slots. Every
 * inventory tick passes the stack to LocatorItemInInventoryTickProcedure.
 */
package net.mcreator.crucifix.item;

import javax.annotation.Nullable;

import io.netty.buffer.Unpooled;
import net.mcreator.crucifix.item.inventory.LocatorInventoryCapability;
import net.mcreator.crucifix.procedures.LocatorItemInInventoryTickProcedure;
import net.mcreator.crucifix.world.inventory.LocatorGUIMenu;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.network.NetworkHooks;

/**
 * Using it opens the Locator GUI on its battery slots; in an inventory it drains them.
 */
public class LocatorItem extends Item {
	public LocatorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is taken first and returned unchanged on both sides; only the
		// server opens the screen.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Locator");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server's menu reads this buffer, while the client's copy comes from the
					// writer lambda below. Both write the m_20183_ position and then the hand
					// byte, 0 for MAIN_HAND and 1 otherwise. The two must stay in the order that
					// LocatorGUIMenu reads them.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_20183_());
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					return new LocatorGUIMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.m_130064_(entity.m_20183_());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs after super on every inventory tick, with no check on side or selection.
		LocatorItemInInventoryTickProcedure.execute(world, entity, itemstack);
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag compound) {
		// A new provider for each stack, so each Locator keeps its own slots. The compound
		// argument is not used.
		return new LocatorInventoryCapability();
	}
}
