// Stand-in for Minecraft's ServerPlayer: game mode, respawn point, advancements and its connection.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_, server;
	public final ServerGamePacketListenerImpl f_8906_, connection;
	public final ServerPlayerGameMode f_8941_, gameMode;
	private final PlayerAdvancements advancements;
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	private BlockPos respawnPosition;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, PlayerAdvancements advancements) {
		super(level, profile);
		this.f_8924_ = this.server = server;
		this.f_8906_ = this.connection = new ServerGamePacketListenerImpl(this);
		this.f_8941_ = this.gameMode = new ServerPlayerGameMode();
		this.advancements = advancements;
		advancements.setPlayer(this);
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public PlayerAdvancements getAdvancements() {
		return m_8960_();
	}

	/** setGameMode: false when it already was that mode. */
	public boolean m_143403_(GameType type) {
		if (gameMode.gameType == type)
			return false;
		System.out.println("[game mode] " + m_7755_().getString() + ": " + gameMode.gameType + " -> " + type);
		gameMode.gameType = type;
		// Only the build flags follow the mode here; the game updates all abilities, such as
		// flight and invulnerability for creative and spectator.
		m_150110_().f_35937_ = m_150110_().instabuild = type == GameType.CREATIVE;
		return true;
	}

	public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
		// Angle, forced and sendMessage are ignored and a null pos throws here; the game stores
		// angle and forced, may message the player, and clears the point on null.
		respawnDimension = dimension;
		respawnPosition = pos;
		System.out.printf("[respawn point] %s: %d %d %d in %s%n", m_7755_().getString(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), dimension.m_135782_());
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	/** The player moves to the other level, then PlayerChangedDimensionEvent is posted; its client copy follows after the tick. */
	@Override
	public net.minecraft.world.entity.Entity changeDimension(ServerLevel dest, net.minecraftforge.common.util.ITeleporter teleporter) {
		ResourceKey<Level> from = m_9236_().m_46472_();
		super.changeDimension(dest, teleporter);
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this, from, dest.m_46472_()));
		return this;
	}

	@Override
	public void m_6021_(double x, double y, double z) {
		connection.m_9774_(x, y, z, m_146908_(), m_146909_());
	}
}
