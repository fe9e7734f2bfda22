// Stand-in for Minecraft's PlayerList: joins players (posting the login event), respawns them and keeps their client copy in step.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		// A copy, so changes made through it leave this list alone; the game's getPlayers returns
		// its live list.
		return new ArrayList<>(players);
	}

	@Nullable
	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer p : players)
			if (p.m_36316_().getName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	/** Host side: a player joins the overworld at the given place; the first one is the local client's player. */
	public ServerPlayer join(String name, double x, double y, double z) {
		return server.call(() -> {
			GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
			ServerLevel level = server.m_129783_();
			ServerPlayer player = new ServerPlayer(server, level, profile, advancements.computeIfAbsent(profile.getId(), id -> new PlayerAdvancements()));
			player.m_6034_(x, y, z);
			players.add(player);
			level.m_7967_(player);
			Minecraft mc = Minecraft.m_91087_();
			if (mc != null && players.size() == 1)
				mc.execute(() -> mc.connect(profile));
			System.out.println("[login] " + name + " joined the game");
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			return player;
		});
	}

	/** Host side: replaces the player by a new one, as a respawn after death (or a return from the End) does. */
	public ServerPlayer respawn(ServerPlayer old, boolean wasDeath) {
		return server.call(() -> {
			ServerLevel level = server.m_129880_(old.m_8963_()) != null ? server.m_129880_(old.m_8963_()) : server.m_129783_();
			ServerPlayer player = new ServerPlayer(server, level, old.m_36316_(), old.m_8960_());
			// a new player at full health: mods copy their own data in the Clone event; the inventory stays unless lost to death
			if (!wasDeath || level.m_46469_().m_46207_(net.minecraft.world.level.GameRules.f_46133_))
				player.m_150109_().copyFrom(old.m_150109_());
			if (old.m_8961_() != null)
				player.m_6034_(old.m_8961_().m_123341_() + 0.5, old.m_8961_().m_123342_(), old.m_8961_().m_123343_() + 0.5);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
			old.m_146870_();
			players.set(players.indexOf(old), player);
			level.m_7967_(player);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
			return player;
		});
	}

	/** Host side: after each tick the local client's copy of its player follows the server's, as the game's own packets do. */
	public void syncToClient() {
		Minecraft mc = Minecraft.m_91087_();
		for (ServerPlayer p : m_11314_())
			mc.follow(p);
	}
}
