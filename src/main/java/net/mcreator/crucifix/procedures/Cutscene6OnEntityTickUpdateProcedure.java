/*
 * Plays the day-9 scene once: the first listed entity within 63 that faces this entity with an
 * unobstructed ray triggers "cutscene6", the day9 dialogue to that viewer, and the persistent
 * "playing" flag. After the dialogue's read time, the "Day 10" transition starts and
 * crucifix:day_10 is completed. 50 later, one black cloth clothe and one HOLYCARPET item are taken
 * from the viewer and the day-10 structure procedure runs. Unlike the earlier scenes, this entity
 * is not discarded here.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.entity.Cutscene6Entity;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Cutscene6OnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				Vec3 dist = Vec3.f_82478_;
				dist = Vec3.m_82528_(entity.m_20183_()).m_82546_(entityiterator.m_146892_());
				// As in cutscenes 7 and 10, the sight ray tests collision shapes, so blocks the
				// player can walk through do not block sight.
				if (!entity.getPersistentData().m_128471_("playing")) {
					// Player is in range, looking towards the entity and has a clear line of sight
					if (dist.m_82553_() < 63 && dist.m_82541_().m_82526_(entityiterator.m_20154_()) > 0 && world.m_45547_(new ClipContext(Vec3.m_82528_(entity.m_20183_()), entityiterator.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null)).m_82450_().equals(entityiterator.m_146892_())) {
						if (entity instanceof Cutscene6Entity animatable) {
							animatable.setAnimation("cutscene6");
						}
						ReadOffDialogeProcedure.execute(world, entityiterator, Component.m_237115_("dialoge.turkery.day9").getString());
						entity.getPersistentData().m_128379_("playing", true);
						// The delay comes from the same dialogue key, so the transition waits for
						// the lines to be read.
						CrucifixMod.queueServerWork((int) ReadOffDialogeWaitProcedure.execute(Component.m_237115_("dialoge.turkery.day9").getString()), () -> {
							SetTransitionActiveProcedure.execute(entityiterator, "Day 10");
							if (entityiterator instanceof ServerPlayer _serverPlayer) {
								Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("crucifix:day_10"));
								AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String _criteria : _ap.m_8219_())
										_serverPlayer.m_8960_().m_135988_(_adv, _criteria);
								}
							}
							CrucifixMod.queueServerWork(50, () -> {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CrucifixModItems.BLACK_CLOTH_CLOTHE.get());
									// Items match by item type alone, ignoring count and other
									// stack data. The 1 caps removal at a single item, so a player
									// holding none loses nothing.
									_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CrucifixModItems.HOLYCARPET.get());
									_player.m_150109_().m_36022_(stackToCheck -> _setstack.m_41720_() == stackToCheck.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
								// The structure step runs in the same queued step, only after both
								// items are taken.
								Day10structureProcedure.execute(world, entityiterator);
							});
						});
					}
				}
			}
		}
	}
}
