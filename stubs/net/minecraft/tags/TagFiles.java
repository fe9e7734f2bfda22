// Stand-in host helper: tag membership read from the tag files the mod ships under data/<ns>/tags/<folder>/.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class TagFiles {
	private static final Map<String, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();

	public static boolean contains(TagKey<?> tag, String folder, ResourceLocation id) {
		return id != null && members(tag.m_203868_(), folder).contains(id);
	}

	private static Set<ResourceLocation> members(ResourceLocation tag, String folder) {
		String path = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
		Set<ResourceLocation> cached = CACHE.get(path);
		if (cached != null)
			return cached;
		Set<ResourceLocation> set = new HashSet<>();
		// Only the first file for the tag on the classpath is read; the game merges the tag's
		// files from every data pack unless one sets replace.
		try (InputStream in = TagFiles.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
					String value = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
					if (value.startsWith("#"))
						set.addAll(members(new ResourceLocation(value.substring(1)), folder));
					else
						set.add(new ResourceLocation(value));
				}
			}
		} catch (java.io.IOException ex) {
			throw new RuntimeException(ex);
		}
		CACHE.put(path, set);
		return set;
	}
}
