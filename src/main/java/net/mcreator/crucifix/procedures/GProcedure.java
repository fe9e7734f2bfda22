/*
 * Every living-entity tick, this holds a marked entity at its stored cx and cz while passing
 * through the y value it is given. An entity counts as marked if its persistent IsGettingCrucified
 * flag is set or its player-variable gettingcrucified field is set.
 */
package net.mcreator.crucifix.procedures;

import javax.annotation.Nullable;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GProcedure {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        // The entity's own m_20186_ value is passed as y, so the stored cx and cz replace the
        // horizontal coordinates and y comes from the entity itself.
        execute(event, event.getEntity().m_20186_(), event.getEntity());
    }

    public static void execute(double y, Entity entity) {
        execute(null, y, entity);
    }

    private static void execute(@Nullable Event event, double y, Entity entity) {
        if (entity == null)
            return;
        // Entities without the capability fall back to a fresh PlayerVariables, so only the
        // persistent flag can mark them.
        if (entity.getPersistentData().m_128471_("IsGettingCrucified")
                || ((CrucifixModVariables.PlayerVariables) entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new CrucifixModVariables.PlayerVariables())).gettingcrucified) {
            {
                Entity _ent = entity;
                _ent.m_6021_((entity.getPersistentData().m_128459_("cx")), (y), (entity.getPersistentData().m_128459_("cz")));
                if (_ent instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("cx"), y, entity.getPersistentData().m_128459_("cz"), _ent.m_146908_(),
                            _ent.m_146909_());
            }
        }
    }
}
