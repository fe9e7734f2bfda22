/*
 * When a listed entity within 36 faces this entity with an unblocked view, this plays "cutscene5",
 * reads the day8 dialogue to the viewer and sets the "playing" flag so it runs once. Forty later a
 * black cloth item is dropped at the given position shifted 7 along z. 78 after that, 118 after
 * the trigger, this entity is discarded.
 */
package net.mcreator.crucifix.procedures;

import java.util.ArrayList;

import net.mcreator.crucifix.CrucifixMod;
import net.mcreator.crucifix.entity.Cutscene5Entity;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class Cutscene5OnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				Vec3 dist = Vec3.f_82478_;
				dist = Vec3.m_82528_(entity.m_20183_()).m_82546_(entityiterator.m_146892_());
				if (!entity.getPersistentData().m_128471_("playing")) {
					// Player is in range, looking towards the entity and has a clear line of sight
					if (dist.m_82553_() < 36 && dist.m_82541_().m_82526_(entityiterator.m_20154_()) > 0 && world.m_45547_(new ClipContext(Vec3.m_82528_(entity.m_20183_()), entityiterator.m_146892_(), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, null)).m_82450_().equals(entityiterator.m_146892_())) {
						if (entity instanceof Cutscene5Entity animatable) {
							animatable.setAnimation("cutscene5");
						}
						ReadOffDialogeProcedure.execute(world, entityiterator, Component.m_237115_("dialoge.turkery.day8").getString());
						entity.getPersistentData().m_128379_("playing", true);
						CrucifixMod.queueServerWork(40, () -> {
							if (world instanceof ServerLevel _level) {
								// x, y and z are the values passed in by the caller, not read from
								// the entity, so the drop point follows them.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z + 7, new ItemStack(CrucifixModItems.BLACK_CLOTH_CLOTHE.get()));
								// A pickup delay of 10 keeps the item from being taken the instant
								// it appears.
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
							CrucifixMod.queueServerWork(78, () -> {
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							});
						});
					}
				}
			}
		}
	}
}
