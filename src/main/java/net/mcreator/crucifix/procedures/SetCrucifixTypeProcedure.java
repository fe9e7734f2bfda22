/*
 * Copies the command's "type" string argument into the tag of the entity's main-hand item,
 * creating that tag if the stack has none.
 */
package net.mcreator.crucifix.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SetCrucifixTypeProcedure {
	/**
	 * The command context must define a string argument named "type"; Brigadier's getString throws
	 * if it is missing.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
				.m_128359_("type", StringArgumentType.getString(arguments, "type"));
	}
}
