// Stand-in host: the launcher that loads the mod as Forge does, then starts a server with its levels and a client.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class StandinLauncher {
	/** Loads the mod found on the class path, reading its config from gameDir/config, and starts the game. */
	public static MinecraftServer launch(Path gameDir) {
		bootstrap();
		List<Class<?>> classes = scanClassPath();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class on the class path"));
		String modId = modClass.getAnnotation(Mod.class).value();
		String modPackage = modClass.getPackageName();
		ModList.get().add(modId);
		System.out.println("[loading] mod " + modId + " from " + modClass.getName());
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are picked by package, and the Dist list and modid on the annotation are
			// never read, though Forge registers a class only for its own mod and a listed Dist.
			if (sub != null && c.getName().startsWith(modPackage + "."))
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		try {
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
		}
		for (String name : listData(modId, "damage_type"))
			ForgeRegistries.registry(Registries.f_268580_).register(new ResourceLocation(modId, name), new DamageType(modId + "." + name));
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256968_))
			ForgeRegistries.registry(Registries.f_279569_).register(tab.m_135782_(), new CreativeModeTab(tab.m_135782_().m_135815_()));
		for (ForgeRegistry<?> registry : ForgeRegistries.all())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		for (ModConfig config : ModLoadingContext.get().configs)
			config.spec().load(gameDir.resolve("config").resolve(config.fileName()));
		postSetup(modBus, new FMLCommonSetupEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		// Client setup runs in the same process as the server, so the mod's client and common
		// listeners both fire here, which a Forge dedicated server would not do.
		postSetup(modBus, new FMLClientSetupEvent());
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.f_256968_))
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, ForgeRegistries.registry(Registries.f_279569_).getValue(tab.m_135782_())));
		for (VillagerProfession profession : VillagerProfession.values()) {
			VillagerTradesEvent trades = new VillagerTradesEvent(profession);
			MinecraftForge.EVENT_BUS.post(trades);
			VillagerTrades.TRADES.put(profession, trades.getTrades());
		}
		List<ResourceKey<Level>> dimensions = new ArrayList<>(List.of(Level.f_46428_));
		for (String name : listData(modId, "dimension"))
			dimensions.add(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(modId, name)));
		MinecraftServer server = new MinecraftServer(dimensions);
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		server.execute(() -> {
			for (ServerLevel level : server.m_129785_())
				MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(level));
		});
		new Minecraft();
		System.out.println("[loading] server started with levels " + dimensions.stream().map(k -> k.m_135782_().toString()).toList());
		return server;
	}

	private static void bootstrap() {
		// log4j-api alone, without a logging backend, as the game's own logging setup is not part of the stand-in
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		// the vanilla registries fill when their classes load; do it before the mod's entries
		List.of(Items.f_41852_, MobEffects.f_19596_, EntityType.f_20515_, net.minecraft.world.damagesource.DamageTypes.f_268515_);
		SoundEvents.bootstrap();
	}

	private static void postSetup(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runQueuedWork();
	}

	/** The names (without .json) of the data files in data/ns/folder on the class path. */
	public static List<String> listData(String ns, String folder) {
		List<String> names = new ArrayList<>();
		try {
			for (URL url : Collections.list(StandinLauncher.class.getClassLoader().getResources("data/" + ns + "/" + folder)))
				if (url.getProtocol().equals("file"))
					try (Stream<Path> files = Files.list(Paths.get(url.toURI()))) {
						files.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".json")).forEach(n -> names.add(n.substring(0, n.length() - 5)));
					}
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
		Collections.sort(names);
		return names;
	}

	/** Every class in the class path's directories, loaded without running their static initialisers. */
	private static List<Class<?>> scanClassPath() {
		Set<Path> roots = new LinkedHashSet<>();
		try {
			for (URL url : Collections.list(StandinLauncher.class.getClassLoader().getResources("")))
				if (url.getProtocol().equals("file"))
					roots.add(Paths.get(url.toURI()));
		} catch (IOException | URISyntaxException e) {
			throw new RuntimeException(e);
		}
		for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator))
			if (Files.isDirectory(Paths.get(entry)))
				roots.add(Paths.get(entry).toAbsolutePath());
		List<Class<?>> classes = new ArrayList<>();
		for (Path root : roots) {
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
					name = name.substring(0, name.length() - 6);
					if (name.contains("-"))
						continue;
					try {
						classes.add(Class.forName(name, false, StandinLauncher.class.getClassLoader()));
					} catch (ClassNotFoundException | LinkageError e) {
						// not loadable here; not a mod class
					}
				}
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return classes;
	}
}
