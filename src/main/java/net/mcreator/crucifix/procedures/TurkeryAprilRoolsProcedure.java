/*
 * On each player login, checks the current calendar date and, inside a window in one fixed year,
 * gives the player a single MRACH_TRACT item. The crucifix:joined advancement records that the
 * gift was given. It is tested in the condition and granted before the item is handed over, so
 * later logins in the window find it done and give nothing.
 */
package net.mcreator.crucifix.procedures;

import java.util.Calendar;

import javax.annotation.Nullable;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class TurkeryAprilRoolsProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Logs the date as year;month;day, with the month zero-based as Calendar reports it.
		CrucifixMod.LOGGER.debug(("") + Calendar.getInstance().get(Calendar.YEAR) + ";" + Calendar.getInstance().get(Calendar.MONTH) + ";" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		// Calendar months are zero-based, so index 2 passes for the whole month and index 3 only
		// up to day 20. An entity that is not a server player fails the advancement test and so
		// passes the negated part.
		if (Calendar.getInstance().get(Calendar.YEAR) == 2026
				&& (Calendar.getInstance().get(Calendar.MONTH) == 2 || (Calendar.getInstance().get(Calendar.MONTH) == 3 && Calendar.getInstance().get(Calendar.DATE) >= 1
						&& Calendar.getInstance().get(Calendar.DATE) <= 20))
				&& !(entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:joined"))).m_8193_())) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:joined"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CrucifixModItems.MRACH_TRACT.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}
