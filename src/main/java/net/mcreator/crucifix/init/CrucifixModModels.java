/*
 * On the client only, registers the layer definition for the outer crucifix ring model on the mod
 * bus.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.client.model.ModelOuterCrucifixRing;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrucifixModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// createBodyLayer is passed as a supplier and runs when the game bakes model layers.
		// LAYER_LOCATION is the key a renderer uses to find this layer.
		event.registerLayerDefinition(ModelOuterCrucifixRing.LAYER_LOCATION, ModelOuterCrucifixRing::createBodyLayer);
	}
}
