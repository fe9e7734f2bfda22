/*
 * A GeckoLib item that, when used, opens AprilsroolsMenu and, on the client, plays one-off
 * animations. ItemAnimationFactory sets animationprocedure, the "procedureController" starts that
 * animation once through procedurePredicate and then puts "empty" back, and a custom renderer
 * draws the item.
 */
package net.mcreator.crucifix.item;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;

import net.mcreator.crucifix.item.renderer.SrachtractItemRenderer;
import net.mcreator.crucifix.world.inventory.AprilsroolsMenu;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Using it opens the Aprilsrools warning screen, whose proceed button signs it.
 */
public class SrachtractItem extends Item implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	// set on the client from the held stack's "geckoAnim" tag, played once
	public String animationprocedure = "empty";

	public SrachtractItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Created once with the extensions object, so all draws share this renderer.
			private final BlockEntityWithoutLevelRenderer renderer = new SrachtractItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is taken first and returned unchanged. On the client nothing else
		// happens; only a ServerPlayer opens the screen.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (entity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Srachtract");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server's menu is built from this local buffer, and the client's menu
					// from the bytes that the lambda below writes. Both hold the m_20183_ position
					// and then a hand byte, 0 for MAIN_HAND and 1 otherwise, and they must stay
					// identical and in the order AprilsroolsMenu reads them.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(entity.m_20183_());
					packetBuffer.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
					// Built directly on the server. The client builds it through the APRILSROOLS
					// menu type from the buffer written below.
					return new AprilsroolsMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.m_130064_(entity.m_20183_());
				buf.writeByte(hand == InteractionHand.MAIN_HAND ? 0 : 1);
			});
		}
		return ar;
	}

	private PlayState procedurePredicate(AnimationState<SrachtractItem> event) {
		// Starts a pending name only from STOPPED. A name that arrives mid-animation waits, with
		// CONTINUE returned, until the controller stops.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Re-read after setAnimation. While it is still STOPPED, the field is reset and the
			// controller forced back, so a name such as "open" is queued once and
			// animationprocedure goes back to "empty".
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			// With nothing pending, the controller is stopped, which is what the first branch
			// waits for.
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition of 0 ticks, so queued animations start at once with no blending.
		data.add(new AnimationController<>(this, "procedureController", 0, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
