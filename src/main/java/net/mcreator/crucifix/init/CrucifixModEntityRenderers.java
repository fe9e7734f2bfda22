/*
 * Binds each of the mod's entity types to the renderer that draws it on the client. Forge picks up
 * the class on the mod event bus, and only on the client distribution, so no renderer class is
 * loaded on a dedicated server. When the renderer registration event fires, each entity type from
 * CrucifixModEntities is looked up and paired with a renderer factory. The factories themselves
 * run later, when the game builds its renderers.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.client.renderer.BehlungRenderer;
import net.mcreator.crucifix.client.renderer.BehlungcloneRenderer;
import net.mcreator.crucifix.client.renderer.CrucifixEmblemRenderer;
import net.mcreator.crucifix.client.renderer.CrucifixIrisRenderer;
import net.mcreator.crucifix.client.renderer.Cutscene10Renderer;
import net.mcreator.crucifix.client.renderer.Cutscene1Renderer;
import net.mcreator.crucifix.client.renderer.Cutscene2Renderer;
import net.mcreator.crucifix.client.renderer.Cutscene3Renderer;
import net.mcreator.crucifix.client.renderer.Cutscene4Renderer;
import net.mcreator.crucifix.client.renderer.Cutscene5Renderer;
import net.mcreator.crucifix.client.renderer.Cutscene6Renderer;
import net.mcreator.crucifix.client.renderer.Cutscene7Renderer;
import net.mcreator.crucifix.client.renderer.Cutscene8Renderer;
import net.mcreator.crucifix.client.renderer.Cutscene9Renderer;
import net.mcreator.crucifix.client.renderer.DudeRenderer;
import net.mcreator.crucifix.client.renderer.EmblemEntityRenderer;
import net.mcreator.crucifix.client.renderer.FuckasskidRenderer;
import net.mcreator.crucifix.client.renderer.GuardRenderer;
import net.mcreator.crucifix.client.renderer.HoboRenderer;
import net.mcreator.crucifix.client.renderer.InnerCrucifixRingRenderer;
import net.mcreator.crucifix.client.renderer.OuterCrucifixRingRenderer;
import net.mcreator.crucifix.client.renderer.PetalsnapRenderer;
import net.mcreator.crucifix.client.renderer.TaxiRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrucifixModEntityRenderers {
	/**
	 * Entity types must already be registered when this runs, because each get() resolves a
	 * RegistryObject that would still be empty before registration. Forge fires this event after
	 * the registries are filled.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each constructor reference is stored as a factory rather than called here. Later it
		// receives the renderer context and builds the single renderer instance used for that
		// entity type.
		event.registerEntityRenderer(CrucifixModEntities.OUTER_CRUCIFIX_RING.get(), OuterCrucifixRingRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.INNER_CRUCIFIX_RING.get(), InnerCrucifixRingRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CRUCIFIX_EMBLEM.get(), CrucifixEmblemRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CRUCIFIX_IRIS.get(), CrucifixIrisRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.DUDE.get(), DudeRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.EMBLEM_ENTITY.get(), EmblemEntityRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.TAXI.get(), TaxiRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.HOBO.get(), HoboRenderer::new);
		// Cutscene types 1 to 10 each get their own renderer class and are spread through the
		// list. Each call is keyed on its own entity type, so where a call sits among the others
		// does not change the result.
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_1.get(), Cutscene1Renderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_2.get(), Cutscene2Renderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_3.get(), Cutscene3Renderer::new);
		// BALL, NOTHING and PETAL use the vanilla ThrownItemRenderer, which draws the entity as a
		// flat item sprite facing the camera. These three therefore need no model or renderer
		// class of their own.
		event.registerEntityRenderer(CrucifixModEntities.BALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.FUCKASSKID.get(), FuckasskidRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.NOTHING.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_4.get(), Cutscene4Renderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_5.get(), Cutscene5Renderer::new);
		event.registerEntityRenderer(CrucifixModEntities.GUARD.get(), GuardRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_6.get(), Cutscene6Renderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_7.get(), Cutscene7Renderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_8.get(), Cutscene8Renderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_9.get(), Cutscene9Renderer::new);
		event.registerEntityRenderer(CrucifixModEntities.CUTSCENE_10.get(), Cutscene10Renderer::new);
		event.registerEntityRenderer(CrucifixModEntities.BEHLUNG.get(), BehlungRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.BEHLUNGCLONE.get(), BehlungcloneRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.PETALSNAP.get(), PetalsnapRenderer::new);
		event.registerEntityRenderer(CrucifixModEntities.PETAL.get(), ThrownItemRenderer::new);
	}
}
