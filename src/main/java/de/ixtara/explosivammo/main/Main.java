/*
 * Turns snowballs and arrows shot by players with the matching permission into explosives. The
 * launch listener records each such projectile's UUID in a shared static set. The hit listener
 * explodes only projectiles found in that set, removing each one first so it explodes once, with a
 * power chosen from a size string read from the config. Those size strings are read on enable and
 * read again by the reload command.
 */
package de.ixtara.explosivammo.main;

import java.util.HashSet;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

	/**
	 * Holds the UUIDs of projectiles that should explode on hit; entries are added at launch and
	 * removed when the projectile hits.
	 */
	private static HashSet<UUID> explosives = new HashSet<UUID>();
	private static final String PREFIX = ChatColor.DARK_GRAY + "[" + ChatColor.RED + "ExplosivAmmo"+ChatColor.DARK_GRAY+"] ";
	private static String sizeSnowball;
	private static String sizeArrow;
	
	public void onEnable() {
		sizeSnowball = getConfig().getString("SizeSnowball");
		sizeArrow = getConfig().getString("SizeArrow");
		
		// Registers this class as the listener for both projectile events.
		this.getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
		super.onEnable();
	}
	
	public void onDisable() {
		super.onDisable();
	}
	
	@EventHandler
	public void onLaunched(ProjectileLaunchEvent e) {
		// Only projectiles shot by players can become explosive
		if(!(e.getEntity().getShooter() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getEntity().getShooter();
		// The snowball and arrow checks are independent, so a projectile is tracked only when the
		// shooter holds the permission for its own type.
		if(e.getEntityType() == EntityType.SNOWBALL && p.hasPermission("ea.snowball.use")) {
			explosives.add(e.getEntity().getUniqueId());
		}
		if(e.getEntityType() == EntityType.ARROW && p.hasPermission("ea.arrow.use")) {
			explosives.add(e.getEntity().getUniqueId());
		}
	}
	
	@EventHandler
	public void onProjectile(ProjectileHitEvent e) {
		if(e.getEntityType() == EntityType.SNOWBALL) {		
			Snowball snowball = (Snowball) e.getEntity();
			if(explosives.contains(e.getEntity().getUniqueId())) {
				// Removing the UUID before exploding means a second hit event for the same
				// projectile finds nothing and does nothing.
				explosives.remove(e.getEntity().getUniqueId());
				// The match ignores case, so "MEDIUM" gives power 3; any value other than small,
				// medium or big, such as "huge", falls through to power 10.
				if(sizeSnowball.equalsIgnoreCase("small")) {
					snowball.getLocation().getWorld().createExplosion(snowball.getLocation(), 1);
				}else if(sizeSnowball.equalsIgnoreCase("medium")) {
					snowball.getLocation().getWorld().createExplosion(snowball.getLocation(), 3);
				}else if(sizeSnowball.equalsIgnoreCase("big")) {
					snowball.getLocation().getWorld().createExplosion(snowball.getLocation(), 5);
				}else {
					snowball.getLocation().getWorld().createExplosion(snowball.getLocation(), 10);
				}	
			}	
		}
		
		if(e.getEntityType() == EntityType.ARROW) {		
			Arrow arrow = (Arrow) e.getEntity();
			if(explosives.contains(e.getEntity().getUniqueId())) {
				explosives.remove(e.getEntity().getUniqueId());
				if(sizeArrow.equalsIgnoreCase("small")) {
					arrow.getLocation().getWorld().createExplosion(arrow.getLocation(), 1);
				}else if(sizeArrow.equalsIgnoreCase("medium")) {
					arrow.getLocation().getWorld().createExplosion(arrow.getLocation(), 3);
				}else if(sizeArrow.equalsIgnoreCase("big")) {
					arrow.getLocation().getWorld().createExplosion(arrow.getLocation(), 5);
				}else {
					arrow.getLocation().getWorld().createExplosion(arrow.getLocation(), 10);
				}	
				// Only the arrow is removed after exploding.
				arrow.remove();
			}	
		}		
	}
	
	
	public void loadConfig() {
		// Copies defaults into the loaded config so that saveConfig writes any missing keys into
		// the file on disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players get a reply. The command is handled for every sender, so no usage text follows.
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("explosivammo")) {
				// A single argument other than "reload", such as "info", shows the info line; any
				// other argument count shows the help text.
				if(args.length==1) {
					if(args[0].equalsIgnoreCase("reload")) {
						if(p.hasPermission("ea.reload")) {
							reloadConfig();
							// The sizes are cached in static fields, so they must be read again
							// after reloadConfig for hits after the reload to use the new values.
							sizeSnowball = getConfig().getString("SizeSnowball");
							sizeArrow = getConfig().getString("SizeArrow");
							p.sendMessage(PREFIX + ChatColor.GRAY + "Plugin has been reloaded.");
						}else {
							p.sendMessage(PREFIX + ChatColor.RED + "You don't have the permission, to do that.");
						}
					}else {
						p.sendMessage(PREFIX + ChatColor.GRAY +"This plugin was developed by ExampleDev.");
					}
				}else {
					p.sendMessage(PREFIX + ChatColor.GRAY +"HELP:\n/ea reload\n/ea info");
				}
				
			}
		}		
		return true;
	}
	
}
