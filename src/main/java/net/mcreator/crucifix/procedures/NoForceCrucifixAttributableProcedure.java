/*
 * Runs one crucifixion attempt, issued as a command, on every entity the "entities" argument
 * selects, and credits the entity given as "user". Each target is tested against two tags, a
 * max-health threshold from the config and whether it is a player. Targets that fail are held only
 * briefly, and a chain of queued server work releases them. Targets that pass stay held under a
 * 1230-tick effect and are passed to FullCrucifyAnimationProcedure. Both paths write the same
 * persistent-data keys (cx, cy, cz, IsGettingCrucified, banishprogress, banishcredit) and the
 * gettingcrucified capability field.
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class NoForceCrucifixAttributableProcedure {
	/**
	 * Takes the level, used for sounds, and the command context. The queued lambdas capture only
	 * the entity, while each anonymous getEntity object captures the context and resolves "user"
	 * again.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		try {
			// The user is resolved first, so a "user" that matches no entity fails the command
			// before any target is touched.
			EntityArgument.m_91452_(arguments, "user");
			for (Entity entity : EntityArgument.m_91461_(arguments, "entities")) {
				// Fails on players, uncrucifixable entities and, unless exempt, entities whose max health reaches the configured threshold
				if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("crucifix:ignoremaxhp")))
						&& !((entity instanceof LivingEntity livingEntity ? livingEntity.m_21233_() : -1) < CrucconfigConfiguration.MAXHPTH.get())
						|| (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:uncrusifixable")))
								|| (entity instanceof Player))) {
					// Records the entity's current coordinates, with y lowered by 1.1, as the
					// point it is held at: an entity at y = 64.0 stores cy = 62.9.
					entity.getPersistentData().m_128347_("cx", entity.m_20185_());
					entity.getPersistentData().m_128347_("cy", (entity.m_20186_() - 1.1));
					entity.getPersistentData().m_128347_("cz", entity.m_20189_());
					entity.getPersistentData().m_128379_("IsGettingCrucified", true);
					{
						boolean _setval = true;
						// Only entities that carry the player-variables capability get this field
						// set and synced. For others ifPresent does nothing, so the
						// persistent-data flag above is their only marker.
						entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.gettingcrucified = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.m_20242_(true);

					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							// The command runs with the target as source entity at permission
							// level 4, so @s in the data merge resolves to the target itself. The
							// release step further down reverses it with NoAI:0.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									new Vec3(_ent.m_20185_(), (_ent.m_20186_()), _ent.m_20189_()), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent),
									("data merge entity @s {NoAI:1}"));
						}
					}

					// The fail sound plays at volume 0.5, and which of the two calls runs depends
					// on the level's side check.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:crusifix_fails")), SoundSource.MASTER,
									(float) 0.5, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:crusifix_fails")), SoundSource.MASTER,
									(float) 0.5, 1, false);
						}
					}

					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((CrucifixModMobEffects.CRUCIFIXED.get()), 62, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance((CrucifixModMobEffects.CRUCIFIXED.get()), 62, 0, false, false), entity);
					// banishcredit stores a string taken from the user entity. The same "user"
					// lookup already succeeded at the top of the method, so this repeat uses the
					// same arguments.
					entity.getPersistentData().m_128359_("banishcredit", (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "user");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_20149_()));
					// banishprogress is pulsed to 1 and set back to 0 two delays later. The
					// success branch instead leaves it at 1.
					entity.getPersistentData().m_128347_("banishprogress", 1);
					CrucifixMod.queueServerWork(2, () -> {
						entity.getPersistentData().m_128347_("banishprogress", 0);
					});
					// Counted from this call, the fail effect is added at 60, the entity is
					// released and banishprogress set to 2 at 60 + 120 = 180, and both banish keys
					// are cleared at 181.
					CrucifixMod.queueServerWork(60, () -> {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((CrucifixModMobEffects.FAIL_CRUC.get()), 122, 0, false, false));
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_147215_(new MobEffectInstance((CrucifixModMobEffects.FAIL_CRUC.get()), 122, 0, false, false), entity);
						// This delay of 60 * 2 is counted from the enclosing queued task, not from
						// the command.
						CrucifixMod.queueServerWork(60 * 2, () -> {
							entity.getPersistentData().m_128347_("banishprogress", 2);
							entity.m_20242_(false);

							{
								Entity _ent = entity;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
											new Vec3(_ent.m_20185_(), (_ent.m_20186_()), _ent.m_20189_()), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
											("data merge entity @s {NoAI:0}"));
								}
							}

							// Once the entity is released, a 40-tick vanilla effect at amplifier
							// 50 is added as its AI is switched back on.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 50, false, false));
							// Clearing the flag and the capability field here undoes what was set
							// before the sound, so the fail path ends with both false.
							entity.getPersistentData().m_128379_("IsGettingCrucified", false);
							{
								boolean _setval = false;
								entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.gettingcrucified = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// banishprogress holds the value 2 for one delay step before it is
							// reset to 0 and the credit string is emptied.
							CrucifixMod.queueServerWork(1, () -> {
								entity.getPersistentData().m_128347_("banishprogress", 0);
								entity.getPersistentData().m_128359_("banishcredit", "");
							});
						});
					});
				} else {
					// The success path records the same held point as the fail path. It sets
					// banishprogress to 1 right away and never resets it here.
					entity.getPersistentData().m_128347_("cx", entity.m_20185_());
					entity.getPersistentData().m_128347_("cy", (entity.m_20186_() - 1.1));
					entity.getPersistentData().m_128347_("cz", entity.m_20189_());
					entity.getPersistentData().m_128379_("IsGettingCrucified", true);
					entity.getPersistentData().m_128347_("banishprogress", 1);
					{
						boolean _setval = true;
						entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.gettingcrucified = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Here NoAI is applied two delays later rather than at once. The lines below
					// still run on the target right away.
					CrucifixMod.queueServerWork(2, () -> {

						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
										new Vec3(_ent.m_20185_(), (_ent.m_20186_()), _ent.m_20189_()), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
										("data merge entity @s {NoAI:1}"));
							}
						}
					});
					entity.m_20242_(true);

					// The success sound plays at volume 1, twice the fail path's 0.5.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:crusifix_success")), SoundSource.MASTER,
									1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("crucifix:crusifix_success")), SoundSource.MASTER,
									1, 1, false);
						}
					}

					// The 1230-tick effect lasts about twenty times the fail path's 62 ticks. This
					// branch queues no release of NoAI, the flags or the capability field.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance((CrucifixModMobEffects.CRUCIFIXED.get()), 1230, 0, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_147215_(new MobEffectInstance((CrucifixModMobEffects.CRUCIFIXED.get()), 1230, 0, false, false), entity);
					entity.getPersistentData().m_128359_("banishcredit", (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "user");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_20149_()));

					// The animation procedure receives the level, the target, the freshly resolved
					// user and a starting value of 0.
					FullCrucifyAnimationProcedure.execute(world, entity, (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "user");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity()), 0);
				}
			}
		} catch (CommandSyntaxException e) {
			// "user" and "entities" are resolved before any entity is handled, so a syntax error in
			// either touches no entity. The source is told of the failure.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
