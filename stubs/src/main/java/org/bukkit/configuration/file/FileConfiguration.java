// Bukkit stand-in: a config file's values over the plugin's defaults.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	private final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> defaults) {
		this.defaults = defaults;
	}

	public String getString(String key) {
		return Objects.toString(getOrDefault(key, defaults.get(key)), null);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		if (copy) {
			// Copies at once, unlike Bukkit, which only sets a flag.
			defaults.forEach(this::putIfAbsent);
		}
	}
}
