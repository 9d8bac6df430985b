// Bukkit stand-in: the projectile types.
package org.bukkit.entity;

public enum EntityType {
	SNOWBALL, ARROW
}
