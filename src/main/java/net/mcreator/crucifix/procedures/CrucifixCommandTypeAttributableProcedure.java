/*
 * Follows the same force path as the attributable command, with one extra step: each crucified
 * entity also gets the command's "type" string written into its persistent data after a short
 * queued delay. When "force" is true, the user is resolved first. Each matched entity then gets
 * its stored coordinates and IsGettingCrucified flag, NoAI, a success sound, the gold crucified
 * effect and FullCrucifyAnimationProcedure. When "force" is false, the context goes to
 * NoForceCrucifixTypeAttributableProcedure. A CommandSyntaxException in the force path is printed
 * and sent to the source as a failure.
 */
package net.mcreator.crucifix.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CrucifixCommandTypeAttributableProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		if (BoolArgumentType.getBool(arguments, "force")) {
			try {
				// The user is resolved first, so a "user" that matches no entity fails the command
				// before any target is touched.
				EntityArgument.m_91452_(arguments, "user");
				// A CommandSyntaxException while resolving "entities" is printed and reported to the
				// source as a failure, so no entity is processed.
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entities")) {
					entityiterator.getPersistentData().m_128347_("cx", entityiterator.m_20185_());
					// cy is stored 1.1 below the entity's own second coordinate, while cx and cz
					// are copied as they are; an entity standing at 3, 70, -2 stores 3, 68.9 and
					// -2.
					entityiterator.getPersistentData().m_128347_("cy", entityiterator.m_20186_() - 1.1);
					entityiterator.getPersistentData().m_128347_("cz", entityiterator.m_20189_());
					entityiterator.getPersistentData().m_128379_("IsGettingCrucified", true);
					{
						Entity _ent = entityiterator;
						// Both conditions are needed: client-side levels skip the merge, and a
						// null server would leave nothing to run it on. Level 4 with the entity as
						// source lets @s hit only this entity.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"data merge entity @s {NoAI:1}");
						}
					}
					entityiterator.m_20242_(true);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:crusifix_success")), SoundSource.MASTER, 1, 1);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:crusifix_success")), SoundSource.MASTER, 1, 1, false);
						}
					}
					if (entityiterator instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CrucifixModMobEffects.GOLD_CRUCIFIED.get(), 1230, 0, (false), (false)));
					if (entityiterator instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_147215_(new MobEffectInstance(CrucifixModMobEffects.GOLD_CRUCIFIED.get(), 1230, 0, (false), (false)), entityiterator);
					// The write is queued with CrucifixMod.queueServerWork(2, ...) instead of done
					// at once. CrucifixedEffectStartedappliedProcedure also writes "type" ("gold"
					// when the gold crucified effect is present), so which value stays depends on
					// which write runs last.
					CrucifixMod.queueServerWork(2, () -> {
						entityiterator.getPersistentData().m_128359_("type", StringArgumentType.getString(arguments, "type"));
					});
					// The user resolved before the loop is read again here and passed on.
					FullCrucifyAnimationProcedure.execute(world, entityiterator, new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "user");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
							}
							// A failed lookup prints its trace and passes null as the user, and
							// the loop carries on with the next entity.
							return null;
						}
					}.getEntity(), 0);
				}
			} catch (CommandSyntaxException e) {
				e.printStackTrace();
				arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			}
		} else {
			// When "force" is false, nothing in this class touches the entities or writes "type".
			NoForceCrucifixTypeAttributableProcedure.execute(world, arguments);
		}
	}
}
