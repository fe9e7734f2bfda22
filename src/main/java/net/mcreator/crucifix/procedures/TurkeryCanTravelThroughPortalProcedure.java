/*
 * Decides whether an entity may use the portal. The result is true when the turkerylore player
 * variable is set and the entity is not already in the crucifix:turkery dimension. It is also true
 * when a server player has completed the crucifix:the_hunt_mrached_up_edition advancement.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class TurkeryCanTravelThroughPortalProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Because && binds tighter than ||, the advancement alone allows travel even from inside
		// that dimension.
		return (entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CrucifixModVariables.PlayerVariables())).turkerylore && entity.m_9236_().m_46472_() != ResourceKey
				.m_135785_(Registries.f_256858_, new ResourceLocation("crucifix:turkery"))
				|| (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:the_hunt_mrached_up_edition"))).m_8193_());
	}
}
