/*
 * A persistent GeckoLib cutscene mob with no AI and no animation controllers. It keeps its
 * per-instance animation cache and calls its tick procedure every tick on both sides.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.Cutscene10OnEntityTickUpdatreProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Cutscene10Entity extends PathfinderMob implements GeoEntity {
	/**
	 * Per-instance GeckoLib state, created once and returned by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public Cutscene10Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(CrucifixModEntities.CUTSCENE_10.get(), world);
	}

	public Cutscene10Entity(EntityType<Cutscene10Entity> type, Level world) {
		super(type, world);
		// No AI and persistent, so it stays where it was spawned.
		m_21557_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * A fixed texture name that never varies with state.
	 */
	public String getTexture() {
		return "cutscene10";
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs on both logical sides once the base tick has finished.
		Cutscene10OnEntityTickUpdatreProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * Nothing is registered, so GeckoLib plays no animation on it.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_();
	}
}
