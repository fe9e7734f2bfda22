/*
 * Handles use of the tract for the entity. It tags a held MrachTractItem stack with its sign
 * animation and sets turkerylore to true with a sync. The first time a server player has not
 * finished the crucifix:mrach_tract_sign advancement, it grants that advancement. It then
 * schedules the "craft_frame" quest for 200 ticks later.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.item.MrachTractItem;
import net.mcreator.crucifix.network.CrucifixModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class MrachtractfrProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Only the main-hand stack is checked. A non-living entity yields the empty stack, which
		// fails the test.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof MrachTractItem) {
			(entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "animation.srach.sign");
		}
		{
			boolean _setval = (true);
			entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.turkerylore = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// For anything other than a server player the condition reads false, so the negation is
		// true. Such entities skip the grant below but still get the delayed quest.
		if (!((entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel) ? ((ServerPlayer) entity).m_8960_().m_135996_(((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:mrach_tract_sign"))).m_8193_() : false)) {
			if (entity instanceof ServerPlayer _serverPlayer) {
				Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:mrach_tract_sign"));
				AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
				// Every remaining criterion is awarded, which completes the advancement. Later
				// calls then fail the outer check, so the quest is queued only once.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_serverPlayer.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// A delay of 200 server ticks is 10 seconds at the normal 20 ticks per second. The
			// quest needs a progress of 10.
			CrucifixMod.queueServerWork(200, () -> {
				MakeupaquestProcedure.execute(entity, 10, "craft_frame", "Into the Mrach", "Craft the \"very secret\" item");
			});
		}
	}
}
