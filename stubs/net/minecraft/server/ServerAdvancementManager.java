// Stand-in for Minecraft's ServerAdvancementManager: advancements are the files the mod ships under data/<ns>/advancements/.
package net.minecraft.server;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Optional<Advancement>> loaded = new ConcurrentHashMap<>();

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		return loaded.computeIfAbsent(id, ServerAdvancementManager::load).orElse(null);
	}

	@Nullable
	public Advancement getAdvancement(ResourceLocation id) {
		return m_136041_(id);
	}

	private static Optional<Advancement> load(ResourceLocation id) {
		String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return Optional.empty();
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			// Only criterion names are read here; the game also loads each advancement's parent,
			// display, rewards and requirements.
			List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
			return Optional.of(new Advancement(id, criteria));
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
