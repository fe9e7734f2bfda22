// Stand-in for Minecraft's Language: the English texts shipped on the classpath, read once.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static Language instance;
	private final Map<String, String> texts = new HashMap<>();

	private Language() {
		ClassLoader cl = Language.class.getClassLoader();
		for (String ns : new String[] {"minecraft", "crucifix"}) {
			try {
				for (URL url : Collections.list(cl.getResources("assets/" + ns + "/lang/en_us.json")))
					try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet())
							texts.put(e.getKey(), e.getValue().getAsString());
					}
			} catch (Exception e) {
				throw new IllegalStateException("cannot read language file of " + ns, e);
			}
		}
	}

	public static synchronized Language m_128107_() {
		if (instance == null)
			instance = new Language();
		return instance;
	}

	// the text for the key, or the key itself when no file has it
	public String m_6834_(String key) {
		return texts.getOrDefault(key, key);
	}
}
