// Stand-in for Minecraft's ServerLevel: ticks its entities, sends particles to the client, places structures.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final StructureTemplateManager structures = new StructureTemplateManager();
	private final Map<String, Integer> particlesThisTick = new LinkedHashMap<>();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelData levelData) {
		super(dimension, false, levelData);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public net.minecraft.world.level.storage.DimensionDataStorage m_8895_() {
		return server.dataStorage();
	}

	public Iterable<Entity> m_8583_() {
		return entities();
	}

	public StructureTemplateManager m_215082_() {
		return structures;
	}

	/** sendParticles: counted for the tick's printed summary and handed to the client, which makes them with their providers. */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particlesThisTick.merge(type.toString(), Math.max(count, 1), Integer::sum);
		Minecraft mc = Minecraft.m_91087_();
		if (mc != null)
			mc.execute(() -> {
				for (int i = 0; i < Math.max(count, 1); i++) {
					if (count == 0)
						mc.f_91061_.m_107370_(type, x, y, z, dx * speed, dy * speed, dz * speed);
					else
						mc.f_91061_.m_107370_(type, x + f_46441_.m_188583_() * dx, y + f_46441_.m_188583_() * dy, z + f_46441_.m_188583_() * dz, f_46441_.m_188583_() * speed,
								f_46441_.m_188583_() * speed, f_46441_.m_188583_() * speed);
				}
			});
		// Returns the count asked for, unlike the game's sendParticles, which returns how many
		// players the particles were sent to.
		return count;
	}

	/** Host side: one tick of this level, posting the level and player tick events around the entities it held when the server's tick began. */
	public void tick(List<Entity> tickList) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
		for (Entity entity : tickList) {
			if (entity.m_213877_() || entity.m_9236_() != this)
				continue;
			if (entity instanceof Player player)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			entity.m_8119_();
			if (entity instanceof Player player)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		entities.removeIf(e -> e.m_213877_() || e.m_9236_() != this);
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
		particlesThisTick.forEach((type, n) -> System.out.println("[particles] " + type + " x" + n + " in " + this));
		particlesThisTick.clear();
	}
}
