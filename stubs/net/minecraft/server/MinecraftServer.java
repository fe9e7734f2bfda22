// Stand-in for Minecraft's MinecraftServer: its levels, players, commands and advancements, ticked on a thread of the SERVER group.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final LevelData levelData = new LevelData(new GameRules());
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		t.setDaemon(true);
		return t;
	});
	private Thread serverThread;
	private int tickCount;

	public MinecraftServer(List<ResourceKey<Level>> dimensions) {
		execute(() -> serverThread = Thread.currentThread());
		for (ResourceKey<Level> key : dimensions)
			levels.put(key, new ServerLevel(this, key, levelData));
	}

	public Iterable<ServerLevel> m_129785_() {
		// A copy, so levels added later are not seen; Minecraft's returns a live view of its level
		// map.
		return new ArrayList<>(levels.values());
	}

	public ServerLevel m_129783_() {
		return levels.get(Level.f_46428_);
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return levels.get(key);
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public Commands getCommands() {
		return m_129892_();
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public ServerAdvancementManager getAdvancements() {
		return m_129889_();
	}

	public GameRules m_129900_() {
		return levelData.m_5470_();
	}

	/** Host side: the world's saved data, kept with the overworld. */
	public DimensionDataStorage dataStorage() {
		return dataStorage;
	}

	public int m_129921_() {
		return tickCount;
	}

	public boolean m_18695_() {
		return Thread.currentThread() == serverThread;
	}

	/** Host side: runs the task on the server thread and waits for it; run at once when already on it. */
	public void execute(Runnable task) {
		// Minecraft's execute only queues the task from another thread and does not wait.
		call(() -> {
			task.run();
			return null;
		});
	}

	/** Host side: computes a value on the server thread. */
	public <T> T call(Callable<T> task) {
		try {
			if (m_18695_())
				return task.call();
			return executor.submit(task).get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException re)
				throw re;
			if (e.getCause() instanceof Error err)
				throw err;
			throw new RuntimeException(e.getCause());
		} catch (Exception e) {
			if (e instanceof RuntimeException re)
				throw re;
			throw new RuntimeException(e);
		}
	}

	/** Host side: one game tick: the client handles what the server sent, then the server's tick on its thread, then the client's. */
	public void tick() {
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null)
			mc.handleMessages();
		execute(this::tickServer);
		if (mc != null) {
			mc.tick();
			// the server's slot and position updates reach the client after its tick, a tick behind as over a network
			playerList.syncToClient();
		}
	}

	/** Host side: n game ticks. */
	public void runTicks(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	private void tickServer() {
		tickCount++;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		levelData.tick(levelData.m_5470_().m_46207_(GameRules.f_46140_));
		// an entity that changes level during this tick is not ticked again in its new level
		Map<ServerLevel, List<Entity>> tickLists = new LinkedHashMap<>();
		for (ServerLevel level : m_129785_())
			tickLists.put(level, level.entities());
		tickLists.forEach(ServerLevel::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Host side: the source a command typed by this entity (or by the console for null) runs with. */
	public CommandSourceStack sourceFor(@Nullable Entity entity) {
		if (entity == null)
			return new CommandSourceStack(CommandSource.f_80164_, Vec3.f_82478_, Vec2.f_82462_, m_129783_(), 4, "Server", Component.m_237113_("Server"), this, null);
		return new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), (ServerLevel) entity.m_9236_(), 4, entity.m_7755_().getString(),
				entity.m_5446_(), this, entity);
	}

	/** Host side: runs a command as that entity (or the console), as typed in chat. */
	public int runCommand(@Nullable Entity entity, String command) {
		return call(() -> commands.m_230957_(sourceFor(entity), command));
	}
}
