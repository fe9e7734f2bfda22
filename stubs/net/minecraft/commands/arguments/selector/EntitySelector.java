// Stand-in for Minecraft's EntitySelector: only what the mod calls, written from its callers.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// A parsed selector: kind is 's', 'p', 'a' or 'e' (from @s, @p, @a, @e), or 0 for a player name or an entity's UUID.
public class EntitySelector {
	private final char kind;
	private final String playerName;
	private final boolean playersOnly;

	public EntitySelector(char kind, String playerName, boolean playersOnly) {
		this.kind = kind;
		this.playerName = playerName;
		this.playersOnly = playersOnly;
	}

	// @s: the source's entity; @p: the living player nearest the source's position, in its level;
	// @a: every player; @e: every living entity of every level; a name: that player if online
	public List<Entity> findEntities(CommandSourceStack source) {
		List<Entity> found = new ArrayList<>();
		MinecraftServer server = source.m_81377_();
		switch (kind) {
			case 's' -> {
				if (source.m_81373_() != null)
					found.add(source.m_81373_());
			}
			case 'p' -> {
				List<? extends Player> players = source.m_81372_() != null ? source.m_81372_().m_6907_() : server.m_6846_().m_11314_();
				players.stream().filter(Entity::m_6084_).min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).ifPresent(found::add);
			}
			case 'a' -> found.addAll(server.m_6846_().m_11314_());
			case 'e' -> {
				for (ServerLevel level : server.m_129785_())
					for (Entity entity : level.m_8583_())
						if (entity.m_6084_())
							found.add(entity);
			}
			default -> {
				ServerPlayer player = server.m_6846_().m_11255_(playerName);
				if (player != null)
					found.add(player);
				else // a UUID names any entity, as in the game
					for (ServerLevel level : server.m_129785_())
						for (Entity entity : level.m_8583_())
							if (entity.m_20149_().equals(playerName))
								found.add(entity);
			}
		}
		if (playersOnly)
			found.removeIf(e -> !(e instanceof Player));
		return found;
	}

	public Entity findSingleEntity(CommandSourceStack source) throws CommandSyntaxException {
		List<Entity> found = findEntities(source);
		if (found.isEmpty())
			throw new CommandSyntaxException(playersOnly ? "No player was found" : "No entity was found");
		// Returns the first of several; Minecraft fails when more than one entity matches a
		// single-entity argument.
		return found.get(0);
	}
}
