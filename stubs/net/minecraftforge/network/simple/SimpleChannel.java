// Stand-in for Forge's SimpleChannel: messages are encoded, decoded and handed to the other side's handler in this process.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Registration<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored; messages are keyed by their class alone.
		messages.put(type, new Registration<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Registration<M> reg = (Registration<M>) messages.get(message.getClass());
		if (reg == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		reg.encoder.accept(message, buf);
		M decoded = reg.decoder.apply(buf);
		NetworkEvent.Context ctx = new NetworkEvent.Context(direction, sender);
		reg.handler.accept(decoded, () -> ctx);
	}

	/** From the local client to the server, handled on the server thread. */
	public <M> void sendToServer(M message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		Minecraft mc = Minecraft.m_91087_();
		if (server == null || mc == null || mc.f_91074_ == null)
			return;
		// Delivered only when a server runs in this process; otherwise the message is dropped,
		// where Forge sends it over the connection.
		server.execute(() -> deliver(message, NetworkDirection.PLAY_TO_SERVER, server.m_6846_().m_11255_(mc.f_91074_.m_36316_().getName())));
	}

	/** From the server to the players the target names; only the local client's player has a client here, known when the client handles it (after its connect). */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc == null)
			return;
		for (ServerPlayer player : target.players())
			mc.execute(() -> {
				if (mc.f_91074_ != null && mc.f_91074_.m_36316_().getId().equals(player.m_36316_().getId()))
					deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
			});
	}
}
