/*
 * Crucifies each entity from the "entities" command argument on behalf of an entity the caller has
 * already resolved, and skips any target tagged crucifix:unusable. The remaining targets are split
 * by the same rule as the user-argument variant: Players, forge:uncrusifixable targets, and
 * targets at or above MAXHPTH without crucifix:ignoremaxhp all resist. Crucifiable targets record
 * their anchor now and do the rest one queued step later, ending in FullCrucifyAnimationProcedure.
 * Resisting targets are frozen at once and released by nested queued work 180 later. Persistent
 * data and the gettingcrucified capability flag are kept in step throughout.
 */
package net.mcreator.crucifix.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.configuration.CrucconfigConfiguration;
import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.mcreator.crucifix.network.CrucifixModVariables;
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
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class NoforceCrucifixComandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null caller returns before any argument is resolved, so nothing is reported to the
		// command source.
		if (entity == null)
			return;
		try {
			// If the "entities" argument cannot be resolved, the outer catch prints the trace,
			// reports the failure to the source, and no entity is touched.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entities")) {
				// This check has no else branch, so a target tagged crucifix:unusable gets no
				// sound, effect or data change.
				if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("crucifix:unusable")))) {
					// This is the exact negation of the resist rule. A target is crucifiable only
					// if it is neither a Player nor forge:uncrusifixable, and either carries
					// crucifix:ignoremaxhp or has an m_21233_ value below MAXHPTH. A non-living
					// entity counts as -1, so with MAXHPTH 100 a non-living target passes, and a
					// living one at 150 passes only with ignoremaxhp.
					if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:uncrusifixable")))
							|| entityiterator instanceof Player)
							&& (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("crucifix:ignoremaxhp")))
									|| (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) < (CrucconfigConfiguration.MAXHPTH.get()))) {
						// Target can be crucified: start the full animation on the next tick
						entityiterator.getPersistentData().m_128347_("cx", entityiterator.m_20185_());
						entityiterator.getPersistentData().m_128347_("cy", entityiterator.m_20186_() - 1.1);
						entityiterator.getPersistentData().m_128347_("cz", entityiterator.m_20189_());
						// Only the anchor is written immediately. Everything else in this branch
						// runs in this job, queued with a delay of 1.
						CrucifixMod.queueServerWork(1, () -> {
							entityiterator.getPersistentData().m_128379_("IsGettingCrucified", true);
							entityiterator.getPersistentData().m_128347_("banishprogress", 1);
							{
								boolean _setval = true;
								entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.gettingcrucified = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// Unlike the resist path, NoAI:1 is issued inside the delayed job,
							// after both flags have been raised.
							if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
								entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(),
										entityiterator.m_20155_(), entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
										entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator), "data merge entity @s {NoAI:1}");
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
							// CRUCIFIXED lasts 1230 here, against 62 when the target resists.
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CrucifixModMobEffects.CRUCIFIXED.get(), 1230, 0, false, false));
							}
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_147215_(new MobEffectInstance(CrucifixModMobEffects.CRUCIFIXED.get(), 1230, 0, false, false), entityiterator);
							}
							// This branch writes neither banishcredit nor type. The caller entity
							// goes straight to FullCrucifyAnimationProcedure with a final argument
							// of 0.
							FullCrucifyAnimationProcedure.execute(world, entityiterator, entity, 0);
						});
					} else {
						// Target resists: hold it briefly, then release it
						entityiterator.getPersistentData().m_128347_("cx", entityiterator.m_20185_());
						entityiterator.getPersistentData().m_128347_("cy", entityiterator.m_20186_() - 1.1);
						entityiterator.getPersistentData().m_128347_("cz", entityiterator.m_20189_());
						// The persistent flag is raised here and the capability flag through
						// ifPresent below. Entities without the capability get only the persistent
						// flag and no sync.
						entityiterator.getPersistentData().m_128379_("IsGettingCrucified", true);
						{
							boolean _setval = true;
							entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.gettingcrucified = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// The command runs as the target at permission level 4, so @s is the
						// target. It is skipped when m_5776_ is true or m_20194_ is null, and the
						// later NoAI:0 is then skipped as well.
						if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
							entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(),
									entityiterator.m_20155_(), entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
									entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator), "data merge entity @s {NoAI:1}");
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:crusifix_fails")), SoundSource.MASTER, 1, 1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:crusifix_fails")), SoundSource.MASTER, 1, 1,
										false);
							}
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CrucifixModMobEffects.CRUCIFIXED.get(), 62, 0, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_147215_(new MobEffectInstance(CrucifixModMobEffects.CRUCIFIXED.get(), 62, 0, false, false), entityiterator);
						}
						// The credit is the caller's m_20149_ string, and it is cleared to an
						// empty string at the end of the sequence.
						entityiterator.getPersistentData().m_128359_("banishcredit", entity.m_20149_());
						entityiterator.getPersistentData().m_128347_("banishprogress", 1);
						// banishprogress drops back to 0 after a delay of 2, well before the
						// release step sets it to 2.
						CrucifixMod.queueServerWork(2, () -> {
							entityiterator.getPersistentData().m_128347_("banishprogress", 0);
						});
						// Counted from this call, FAIL_CRUC (122) is applied at 60, release
						// happens at 180, and banishprogress and banishcredit are reset at 181.
						CrucifixMod.queueServerWork(60, () -> {
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(CrucifixModMobEffects.FAIL_CRUC.get(), 122, 0, false, false));
							}
							if (entityiterator instanceof LivingEntity _entity) {
								if (!_entity.m_9236_().m_5776_())
									_entity.m_147215_(new MobEffectInstance(CrucifixModMobEffects.FAIL_CRUC.get(), 122, 0, false, false), entityiterator);
							}
							CrucifixMod.queueServerWork(120, () -> {
								entityiterator.getPersistentData().m_128347_("banishprogress", 2);
								// Release undoes the hold in order: m_20242_(false), then NoAI:0,
								// then MobEffects.f_19597_ for 40 at amplifier 50, then both
								// crucifixion flags go false.
								entityiterator.m_20242_(false);
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(),
											entityiterator.m_20155_(), entityiterator.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator), "data merge entity @s {NoAI:0}");
								if (entityiterator instanceof LivingEntity _entity) {
									if (!_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 50, false, false));
								}
								entityiterator.getPersistentData().m_128379_("IsGettingCrucified", false);
								{
									boolean _setval = false;
									entityiterator.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.gettingcrucified = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								// The one-step delay leaves banishprogress at 2 until this cleanup
								// runs.
								CrucifixMod.queueServerWork(1, () -> {
									entityiterator.getPersistentData().m_128347_("banishprogress", 0);
									entityiterator.getPersistentData().m_128359_("banishcredit", "");
								});
							});
						});
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			// The text of the argument failure is sent back to the command source through
			// m_81352_.
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
