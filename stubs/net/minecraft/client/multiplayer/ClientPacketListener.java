// Stand-in for Minecraft's ClientPacketListener: what the client knows of the players on the server.
package net.minecraft.client.multiplayer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameType;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> players = new ConcurrentHashMap<>();

	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		return players.get(id);
	}

	/** Host side: the player list update the server sends. */
	public void setGameMode(UUID id, GameType type) {
		players.computeIfAbsent(id, k -> new PlayerInfo()).gameMode = type;
	}
}
