// Bukkit stand-in: a server that enables the plugin of plugin.yml and plays typed lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public interface Location {
		World getWorld();
	}

	public interface World {
		void createExplosion(Location location, float power);
	}

	public interface PluginManager {
		void registerEvents(Listener listener, JavaPlugin plugin);
	}

	private final List<Listener> listeners = new ArrayList<>();
	private JavaPlugin plugin;
	private Map<String, Map<String, List<String>>> commands;

	public PluginManager getPluginManager() {
		// The plugin argument is ignored and the listener just joins a list, unlike Bukkit, which
		// ties registered handlers to their plugin.
		return (listener, plugin) -> listeners.add(listener);
	}

	public void enable(File plugins) throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		commands = (Map) yml.get("commands");
		plugin.init(this, new File(plugins, (String) yml.get("name")));
		plugin.onEnable();
	}

	public void play(String line) throws Exception {
		String[] words = line.split(" ");
		CommandSender sender = words[0].equals("console") ? new CommandSender() {} : (Player) List.of(words[0].split(","))::contains;
		if (words[1].equals("shoot")) {
			Projectile projectile = words[2].equals("arrow") ? new Arrow() : new Snowball();
			projectile.shooter = sender;
			for (ProjectileLaunchEvent event : List.of(new ProjectileLaunchEvent(), new ProjectileHitEvent())) {
				event.entity = projectile;
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Handlers match only on exact parameter class, with no priority order,
						// unlike Bukkit.
						if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
							method.invoke(listener, event);
						}
					}
				}
			}
			return;
		}
		String label = words[1].substring(1);
		for (var command : commands.entrySet()) {
			if (command.getKey().equals(label) || command.getValue().get("aliases").contains(label)) {
				if (!plugin.onCommand(sender, command::getKey, label, Arrays.copyOfRange(words, 2, words.length))) {
					System.out.println("/" + command.getKey());
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.play(in.nextLine());
		}
	}
}
