// Stand-in for Forge's ForgeConfigSpec: values defined by path, read from a TOML file (night-config) when loaded.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlParser;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Host side: reads each value from the file; a missing file or entry keeps the default. */
	public void load(Path file) {
		CommentedConfig config = null;
		try {
			if (Files.exists(file))
				config = new TomlParser().parse(Files.readString(file));
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
		// Nothing is written back here; Forge fills in missing or wrongly typed entries and saves
		// the corrected file.
		for (ConfigValue<?> v : values)
			v.read(config);
		loaded = true;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String section) {
			path.add(section);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		/**
		 * Comment text is dropped here; Forge writes it into the config file.
		 */
		public Builder comment(String... comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> full = new ArrayList<>(path);
			full.add(name);
			ConfigValue<T> value = new ConfigValue<>(full, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(values);
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private ForgeConfigSpec spec;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		@SuppressWarnings("unchecked")
		void read(CommentedConfig config) {
			Object raw = config == null ? null : config.get(path);
			if (raw instanceof Number n && defaultValue instanceof Double)
				raw = n.doubleValue();
			// A value of another type quietly falls back to the default here, while Forge also
			// corrects the file.
			value = raw != null && defaultValue.getClass().isInstance(raw) ? (T) raw : defaultValue;
		}

		public T get() {
			if (spec == null || !spec.loaded)
				throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
			return value;
		}
	}
}
