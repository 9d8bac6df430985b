// Bukkit stand-in: a projectile; its explosion and removal print.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Server.Location;

public class Projectile {
	public Object shooter;
	private final UUID id = UUID.randomUUID();

	public Object getShooter() {
		return shooter;
	}

	public UUID getUniqueId() {
		return id;
	}

	public Location getLocation() {
		// Prints the power instead of exploding, unlike Bukkit.
		return () -> (location, power) -> System.out.println("Explosion of power " + power);
	}

	public void remove() {
		System.out.println(getClass().getSimpleName() + " removed");
	}
}
