/*
 * Crucifies the entities named by a command, using the entity that ran it as the user. When
 * "force" is true, each matched entity whose type is not in the crucifix:unusable tag gets cx, cy,
 * cz and IsGettingCrucified in its persistent data. It also gets NoAI merged by a command run as
 * itself, a success sound, the gold crucified effect, and FullCrucifyAnimationProcedure with this
 * procedure's entity as the user. Entity types in the tag are skipped without any message. When
 * "force" is false, the world, context and entity go to NoforceCrucifixComandProcedure.
 */
package net.mcreator.crucifix.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CrusificcommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity ends the call before "force" is read, so neither path runs and no feedback
		// is sent to the source.
		if (entity == null)
			return;
		if (BoolArgumentType.getBool(arguments, "force")) {
			try {
				// A CommandSyntaxException while resolving "entities" is printed and reported to the
				// source as a failure, so no entity is processed.
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entities")) {
					// The tag key is rebuilt for each entity; entities in the tag get no stored
					// data, no effect and no sound.
					if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("crucifix:unusable")))) {
						entityiterator.getPersistentData().m_128347_("cx", entityiterator.m_20185_());
						// Only cy is offset, by 1.1 downward: an entity at 0, 80, 0 stores 0, 78.9
						// and 0.
						entityiterator.getPersistentData().m_128347_("cy", entityiterator.m_20186_() - 1.1);
						entityiterator.getPersistentData().m_128347_("cz", entityiterator.m_20189_());
						entityiterator.getPersistentData().m_128379_("IsGettingCrucified", true);
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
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
						// The caller's entity, not a "user" argument, is the user here, so no
						// lookup can fail at this step.
						FullCrucifyAnimationProcedure.execute(world, entityiterator, entity, 0);
					}
				}
			} catch (CommandSyntaxException e) {
				e.printStackTrace();
				arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
			}
		} else {
			NoforceCrucifixComandProcedure.execute(world, arguments, entity);
		}
	}
}
