// Stand-in for Minecraft's ServerGamePacketListenerImpl: the connection's teleport, which moves the player and tells its client.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		// No position packet reaches the client here, unlike the game's.
		player.m_7678_(x, y, z, yRot, xRot);
		System.out.printf("[teleport] %s to %.2f %.2f %.2f%n", player.m_7755_().getString(), x, y, z);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		m_9774_(x, y, z, yRot, xRot);
	}
}
