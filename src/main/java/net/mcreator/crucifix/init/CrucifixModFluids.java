/*
 * Registers the source and flowing forms of turkerywater as two separate fluids. On the client, it
 * also sets the render layer both forms are drawn in.
 */
package net.mcreator.crucifix.init;

import net.mcreator.crucifix.fluid.TurkerywaterFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CrucifixModFluids {
	/**
	 * REGISTRY has to be declared before the entries below, because static fields initialize top
	 * to bottom and each register call needs it to exist.
	 */
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "crucifix");
	public static final RegistryObject<FlowingFluid> TURKERYWATER = REGISTRY.register("turkerywater", () -> new TurkerywaterFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_TURKERYWATER = REGISTRY.register("flowing_turkerywater", () -> new TurkerywaterFluid.Flowing());

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Both forms get the same layer so they are drawn the same way. This runs in client
			// setup, after registration, so get() resolves.
			ItemBlockRenderTypes.setRenderLayer(TURKERYWATER.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_TURKERYWATER.get(), RenderType.m_110466_());
		}
	}
}
