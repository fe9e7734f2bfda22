// Stand-in for Minecraft's EntityArgument: only what the mod calls, written from its callers.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.world.entity.Entity;

import java.util.Collection;

// Reads @s, @p, @a, @e, a player name or an entity UUID; selector options in brackets are not read.
public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean single;
	private final boolean playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument m_91449_() {
		return new EntityArgument(true, false);
	}

	public static EntityArgument m_91460_() {
		return new EntityArgument(false, false);
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).findSingleEntity(context.getSource());
	}

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		Collection<? extends Entity> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		if (!reader.canRead() || reader.peek() != '@') {
			String name = reader.readUnquotedString();
			if (name.isEmpty())
				throw new CommandSyntaxException("Expected a player name or a selector", reader.getString(), start);
			return new EntitySelector((char) 0, name, playersOnly);
		}
		reader.skip();
		// A bare @ reads as a space, so it reports an unknown type where Minecraft reports a
		// missing one.
		char kind = reader.canRead() ? reader.read() : ' ';
		// Only s, p, a and e are known, so @r, which Minecraft accepts, fails here as unknown.
		String error = "spae".indexOf(kind) < 0 ? "Unknown selector type '@" + kind + "'"
				: single && (kind == 'a' || kind == 'e') ? "Only one entity is allowed, but the selector allows more than one"
				: playersOnly && kind == 'e' ? "Only players may be affected, but the selector includes entities" : null;
		if (error != null)
			throw new CommandSyntaxException(error, reader.getString(), start);
		return new EntitySelector(kind, null, playersOnly);
	}
}
