/*
 * Closes the player's open container, sets a held SrachtractItem's "geckoAnim" to
 * "animation.srach.sign", and sets the hellnaw flag. While the crucifix:srachtractsigned
 * advancement is not done, it awards the advancement's remaining criteria and queues creation of
 * the "craftsrachifix" quest, which SrachifixItemIsCraftedsmeltedProcedure later advances.
 */
package net.mcreator.crucifix.procedures;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.item.SrachtractItem;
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

public class SrachtractfrProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		// Only a SrachtractItem in the main hand gets the animation string; other held items are
		// left alone.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.m_41720_() instanceof SrachtractItem) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
					.m_128359_("geckoAnim", "animation.srach.sign");
		}
		entity.getCapability(CrucifixModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hellnaw = true;
			capability.syncPlayerVariables(entity);
		});
		// Only the first signing grants the advancement and schedules the follow-up quest
		if (!(entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
				&& _plr.m_8960_()
						.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:srachtractsigned")))
						.m_8193_())) {
			// The negated test is also true for entities that are not server players, so they skip
			// the advancement but still get the quest queued.
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:srachtractsigned"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					// Awarding every remaining criterion completes the advancement, so later calls
					// fail the outer test and queue nothing.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// The quest is not created now but is queued as server work with a delay of 200.
			CrucifixMod.queueServerWork(200, () -> {
				MakeupaquestProcedure.execute(entity, 1, "craftsrachifix", "Into the Srach",
						"Craft the \"very secret\" item");
			});
		}
	}
}
