// Bukkit stand-in: the base of a plugin, with its config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private File file;
	private FileConfiguration config;

	public void init(Server server, File dataFolder) {
		this.server = server;
		file = new File(dataFolder, "config.yml");
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try (InputStream in = new FileInputStream(file)) {
			config.putAll(new Yaml().load(in));
		} catch (IOException e) {
		}
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(config, out);
		} catch (IOException e) {
			// Throws on a failed write, unlike Bukkit, which logs the error and goes on.
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
