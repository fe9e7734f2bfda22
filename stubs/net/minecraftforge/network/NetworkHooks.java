// Stand-in for Forge's NetworkHooks: entity spawn messages and opening a menu on both sides with its extra data.
package net.minecraftforge.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	private static int nextId = 1;

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		// Carries no entity data, unlike Forge's spawn message.
		return new PlayMessages.SpawnEntity();
	}

	/** Opens the menu on the server, then on the local client: its copy is built from the extra data and its screen opens. */
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		// Ids come from one global counter, not the player's own counter as in Forge, and no
		// earlier menu is closed and no open event is posted.
		int id = nextId++;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		System.out.println("[menu opened] " + player.m_7755_().getString() + ": " + menu.m_6772_());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		extraData.accept(buf);
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null && mc.f_91074_ != null && mc.f_91074_.m_36316_().getId().equals(player.m_36316_().getId()))
			mc.execute(() -> open(mc, menu.m_6772_(), id, buf, provider));
	}

	private static <M extends AbstractContainerMenu> void open(Minecraft mc, MenuType<M> type, int id, FriendlyByteBuf buf, MenuProvider provider) {
		MenuScreens.open(type, type.create(id, mc.f_91074_.m_150109_(), buf), mc, provider.m_5446_());
	}
}
