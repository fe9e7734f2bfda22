/*
 * Defines a GeckoLib-animated mob that takes its animation name from the synced String key
 * ANIMATION. setAnimation writes the name, and procedurePredicate, the predicate of the one
 * "procedure" controller, queues it when the controller is stopped and resets the key to
 * "undefined" if the controller stays stopped after queuing. Each m_6075_ call runs the inherited
 * logic, then Cutscene5OnEntityTickUpdateProcedure with the level, three values read from this
 * entity and the entity itself.
 */
package net.mcreator.crucifix.entity;

import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.procedures.Cutscene5OnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class Cutscene5Entity extends PathfinderMob implements GeoEntity {
	/**
	 * Registered against Cutscene5Entity alone; it holds an animation name, with "undefined"
	 * meaning nothing to play.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(Cutscene5Entity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public Cutscene5Entity(PlayMessages.SpawnEntity packet, Level world) {
		// Nothing is read from the packet; it only creates the registered CUTSCENE_5 type in the
		// given level.
		this(CrucifixModEntities.CUTSCENE_5.get(), world);
	}

	public Cutscene5Entity(EntityType<Cutscene5Entity> type, Level world) {
		super(type, world);
		m_21557_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Starting value "undefined" makes procedurePredicate return STOP until a real name is
		// written.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
	}

	public String getTexture() {
		return "cutscene5";
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The three values are read fresh on every call, after the inherited update, so they
		// reflect that update rather than the previous call.
		Cutscene5OnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	// Plays the animation given to setAnimation once; when that pass is over it is cleared.
	private PlayState procedurePredicate(AnimationState<Cutscene5Entity> event) {
		String animation = this.f_19804_.m_135370_(ANIMATION);
		// With no name set the predicate returns STOP at once and leaves the controller untouched.
		if (animation.equals("undefined"))
			return PlayState.STOP;
		if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animation));
			// Still STOPPED after queuing means the name did not start; clearing ANIMATION and
			// forcing a reset keeps the same name from being queued on every later call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				setAnimation("undefined");
				event.getController().forceAnimationReset();
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Registers the single controller, named "procedure", with a transition length of 4 passed
		// to GeckoLib.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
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
