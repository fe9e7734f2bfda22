/*
 * Applies the Behlung domain hazard in the crucifix:turkery dimension. A Forge tick subscriber
 * passes every living entity, with its level and position, to the private execute; the public
 * overload does the same without an event. An entity that passes the range, timing and
 * line-of-sight tests either triggers a shield-block sound or takes a small hit and a short
 * effect.
 */
package net.mcreator.crucifix.procedures;

import javax.annotation.Nullable;

import net.mcreator.crucifix.entity.BehlungEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BehlungDomainEffectProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 dist = Vec3.f_82478_;
		Vec3 finalpoint = Vec3.f_82478_;
		// every 5 ticks, entities within 100 blocks of the domain center with a clear line to it get hit
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("crucifix:turkery"))
				&& entity.m_20182_().m_165921_(entity.m_146892_(), 0.5).m_82554_(new Vec3(110003, 157, 110041)) <= 100 && world.m_8044_() % 5 == 0
				&& !(entity instanceof BehlungEntity)) {
			// A ray is cast from the fixed domain center to the entity's sample point against
			// block outlines, ignoring fluids.
			finalpoint = (world
					.m_45547_(new ClipContext(new Vec3(110003, 157, 110041), entity.m_20182_().m_165921_(entity.m_146892_(), 0.5), ClipContext.Block.OUTLINE,
							ClipContext.Fluid.NONE, null))
					.m_82450_());
			// The same ray is cast again; only a location exactly equal to the sample point,
			// meaning no block stopped it, counts as a clear line.
			if ((world
					.m_45547_(new ClipContext(new Vec3(110003, 157, 110041), entity.m_20182_().m_165921_(entity.m_146892_(), 0.5), ClipContext.Block.OUTLINE,
							ClipContext.Fluid.NONE, null))
					.m_82450_())
							.equals((entity.m_20182_().m_165921_(entity.m_146892_(), 0.5)))) {
				// dist points outward from the center to the entity, so looking toward the center
				// gives a negative dot product with it.
				dist = finalpoint.m_82546_((new Vec3(110003, 157, 110041)));
				// blocking with a shield while facing the center negates the hit
				if (entity instanceof LivingEntity _entGetArmor && (_entGetArmor.m_21254_() && entity.m_20154_().m_82526_(dist.m_82541_()) < 0.3)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else {
					{
						Entity _ent = entity;
						// At one hit every 5 ticks, 20 ticks a second give 4 hits, or 1 damage per
						// second of exposure.
						_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), (float) 0.25);
					}
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 6, 0));
				}
			}
		}
	}
}
