/*
 * Drives a crucifixion animation one server tick at a time: each call places the target at a
 * height derived from its stored cx, cy, ch and cz values, records the step in its persistent
 * data, and queues itself again one tick later with i + 1. When the count reaches 127 the call
 * ends the sequence: it grants the user an advancement, then either damages the target or calls
 * m_146870_ on it.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.CrucifixMod;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class FullCrucifyAnimationProcedure {
    public static void execute(LevelAccessor world, Entity target, Entity user, double i) {
        if (target == null || user == null)
            return;
        // Steps run from the starting i up to 126; started at 1, that is 126 ticks of motion
        // before the ending branch.
        if (i < 127) {
            {
                Entity _ent = target;
                // The height offset switches curves at step 40: up to 40 it is
                // ExpoOutProcedure(i); after that it is 1 - 7 × CrucifyAnimationProcedure(i - 40),
                // so step 41 uses the second curve at input 1.
                _ent.m_6021_((target.getPersistentData().m_128459_("cx")),
                        (target.getPersistentData().m_128459_("cy") + 1.1 + target.getPersistentData().m_128459_("ch")
                                + (i <= 40 ? ExpoOutProcedure.execute(i) * 1 : CrucifyAnimationProcedure.execute(i - 40) * -7 + 1)),
                        (target.getPersistentData().m_128459_("cz")));
                // Server players also get the same coordinates sent through their f_8906_
                // connection, keeping their own view in line with the server position.
                if (_ent instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_(target.getPersistentData().m_128459_("cx"),
                            target.getPersistentData().m_128459_("cy") + 1.1 + target.getPersistentData().m_128459_("ch")
                                    + (i <= 40 ? ExpoOutProcedure.execute(i) * 1 : CrucifyAnimationProcedure.execute(i - 40) * -7 + 1),
                            target.getPersistentData().m_128459_("cz"), _ent.m_146908_(), _ent.m_146909_());
            }
            target.getPersistentData().m_128347_("crucanim", i);
            target.getPersistentData().m_128359_("banishcredit", user.m_20149_());
            // banishprogress is 1 only on step 1 and 2 only on step 126; every other step resets
            // it to 0, so readers see each marker for a single tick.
            if (i == 1)
                target.getPersistentData().m_128347_("banishprogress", 1);
            else if (i == 126)
                target.getPersistentData().m_128347_("banishprogress", 2);
            else
                target.getPersistentData().m_128347_("banishprogress", 0);
            // The recursion lives in the queued lambda, so target and user must stay valid for the
            // whole sequence.
            CrucifixMod.queueServerWork(1, () -> {
                execute(world, target, user, i + 1);
            });
        } else {
            if (user instanceof ServerPlayer _player) {
                Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:evil_be_gone"));
                AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
                // Only unfinished advancements are touched; each remaining criterion is awarded.
                if (!_ap.m_8193_()) {
                    for (String criteria : _ap.m_8219_())
                        _player.m_8960_().m_135988_(_adv, criteria);
                }
            }
            // Players, tamable animals whose m_269323_ is non-null, and entity types tagged
            // forge:dieuponbanish take damage; every other entity takes the else path.
            if (target instanceof Player || (target instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != null
                    || target.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:dieuponbanish")))) {
                // The damage is attributed to the user unless the user is the target.
                if (user != null && user != target)
                    target.m_6469_(new DamageSource(
                            world.m_9598_().m_175515_(Registries.f_268580_)
                                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("crucifix:crucified"))),
                            user), (float) 2e7);
                else
                    target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
                            .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("crucifix:crucified")))), (float) 2e7);
            } else {
                // m_146870_ runs only when the target's level m_5776_ returns false.
                if (!target.m_9236_().m_5776_())
                    target.m_146870_();
            }
        }
    }
}
