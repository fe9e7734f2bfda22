/*
 * Connects procedures to the animated items. A procedure leaves an animation name in the stack
 * tag, this class moves it into the item's animationprocedure field, and that item's controller
 * plays it and sets the field back to "empty".
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.item.GoofyahhMapItem;
import net.mcreator.crucifix.item.MegasrachokenItem;
import net.mcreator.crucifix.item.MrachTractItem;
import net.mcreator.crucifix.item.SrachtractItem;
import net.mcreator.crucifix.item.VeteroksHintItem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.animatable.GeoItem;

/**
 * Reads the animation a procedure wrote into a held GeckoLib item's "geckoAnim" tag, clears the
 * tag on each side, and on the client hands the animation to the item, which plays it once.
 */
@Mod.EventBusSubscriber
public class ItemAnimationFactory {
	@SubscribeEvent
	public static void animatedItems(TickEvent.PlayerTickEvent event) {
		// Only the START phase is handled, so each of the two stacks is checked once per tick.
		if (event.phase == TickEvent.Phase.START) {
			animate(event.player, event.player.m_21205_());
			animate(event.player, event.player.m_21206_());
		}
	}

	private static void animate(Player player, ItemStack stack) {
		if (!(stack.m_41720_() instanceof GeoItem) || stack.m_41784_().m_128461_("geckoAnim").isEmpty())
			return;
		String animation = stack.m_41784_().m_128461_("geckoAnim");
		// The tag is cleared before the side check, so each side takes up a given value once
		// instead of finding it again on the next tick.
		stack.m_41784_().m_128359_("geckoAnim", "");
		if (!player.m_9236_().m_5776_())
			return;
		// The field is on the item and not on the stack, so all stacks of one item share it. A
		// GeoItem that is missing from this chain has its tag cleared and plays nothing.
		if (stack.m_41720_() instanceof MegasrachokenItem item)
			item.animationprocedure = animation;
		else if (stack.m_41720_() instanceof SrachtractItem item)
			item.animationprocedure = animation;
		else if (stack.m_41720_() instanceof MrachTractItem item)
			item.animationprocedure = animation;
		else if (stack.m_41720_() instanceof GoofyahhMapItem item)
			item.animationprocedure = animation;
		else if (stack.m_41720_() instanceof VeteroksHintItem item)
			item.animationprocedure = animation;
	}
}
