/*
 * A GeckoLib item that runs MegasrachokenItemInHandTickProcedure while it is selected and plays
 * one-off animations. ItemAnimationFactory sets animationprocedure, and the "procedureController"
 * starts the named animation once through procedurePredicate and then restores "empty". A custom
 * renderer draws the item.
 */
package net.mcreator.crucifix.item;

import java.util.function.Consumer;

import net.mcreator.crucifix.item.renderer.MegasrachokenItemRenderer;
import net.mcreator.crucifix.procedures.MegasrachokenItemInHandTickProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MegasrachokenItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// set on the client from the held stack's "geckoAnim" tag, played once
	public String animationprocedure = "empty";

	public MegasrachokenItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built once with the extensions object and reused for every draw.
			private final BlockEntityWithoutLevelRenderer renderer = new MegasrachokenItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs only while selected. The procedure takes no arguments, so it cannot tell which
		// stack, holder or side called it.
		if (selected)
			MegasrachokenItemInHandTickProcedure.execute();
	}

	private PlayState procedurePredicate(AnimationState<MegasrachokenItem> event) {
		// A pending name starts only from STOPPED. While another animation is running, CONTINUE is
		// returned and the name waits.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// The state is checked again after setAnimation. Still STOPPED means the name is
			// cleared and the controller reset, so a name such as "swing" is queued once and the
			// field returns to "empty".
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// Nothing pending: stopping the controller puts it in the state that the first branch
			// needs.
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition of 0 ticks, so a queued animation starts without blending from the previous
		// pose.
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
