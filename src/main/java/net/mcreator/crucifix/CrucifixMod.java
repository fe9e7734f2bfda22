/*
 * Entry point of the mod. Construction registers this instance on the Forge event bus, registers
 * every deferred registry on the mod bus, and registers the common config. Its static members give
 * the rest of the mod two things: a network channel whose message ids count up in registration
 * order, and a delayed-work queue. The queue only accepts work from the server thread group and is
 * drained by the tick handler at the end of each server tick.
 */
package net.mcreator.crucifix;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.crucifix.configuration.CrucconfigConfiguration;
import net.mcreator.crucifix.init.CrucifixModBlocks;
import net.mcreator.crucifix.init.CrucifixModEntities;
import net.mcreator.crucifix.init.CrucifixModFluidTypes;
import net.mcreator.crucifix.init.CrucifixModFluids;
import net.mcreator.crucifix.init.CrucifixModItems;
import net.mcreator.crucifix.init.CrucifixModMenus;
import net.mcreator.crucifix.init.CrucifixModMobEffects;
import net.mcreator.crucifix.init.CrucifixModPaintings;
import net.mcreator.crucifix.init.CrucifixModParticleTypes;
import net.mcreator.crucifix.init.CrucifixModSounds;
import net.mcreator.crucifix.init.CrucifixModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("crucifix")
public class CrucifixMod {
	public static final Logger LOGGER = LogManager.getLogger(CrucifixMod.class);
	public static final String MODID = "crucifix";

	public CrucifixMod() {
		// Registering this instance is what lets the @SubscribeEvent tick method receive server
		// ticks; without it, queued work never runs.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CrucifixModSounds.REGISTRY.register(bus);
		CrucifixModBlocks.REGISTRY.register(bus);
		CrucifixModItems.REGISTRY.register(bus);
		CrucifixModEntities.REGISTRY.register(bus);
		CrucifixModTabs.REGISTRY.register(bus);
		CrucifixModMobEffects.REGISTRY.register(bus);
		CrucifixModPaintings.REGISTRY.register(bus);
		CrucifixModParticleTypes.REGISTRY.register(bus);
		CrucifixModFluids.REGISTRY.register(bus);
		CrucifixModFluidTypes.REGISTRY.register(bus);
		CrucifixModMenus.REGISTRY.register(bus);
		// The config file is crucconfig.toml, registered with the COMMON type and backed by
		// CrucconfigConfiguration.SPEC.
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CrucconfigConfiguration.SPEC, "crucconfig.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides report version "1" and accept only a peer reporting exactly "1"; the equals
	 * checks refuse any other string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Holds the next id to assign. Messages get ids in call order, 0 for the first and 1 for the
	 * second, so both sides must call addNetworkMessage in the same order to agree.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count, and setValue changes that count in
	 * place while the entry sits in the queue.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server once tick server ticks have passed; a delay of 0 or less runs on the next tick.
	 * Calls made off the server thread (the client side) are ignored.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts down, so each server tick lowers every entry once, not twice.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Each entry is decremented, then removed only once it reaches zero or below;
			// actions.add always returns true, so the && only records it. A delay of 2 goes to 1
			// and is kept, then to 0 on the next tick and runs.
			workQueue.removeIf(work -> {
				work.setValue(work.getValue() - 1);
				return work.getValue() <= 0 && actions.add(work);
			});
			// Work queued by these actions was not counted down above, so it waits for the next tick.
			actions.forEach(e -> e.getKey().run());
		}
	}
}
