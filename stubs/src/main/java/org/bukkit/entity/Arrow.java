// Bukkit stand-in: a shot arrow.
package org.bukkit.entity;

public class Arrow extends Projectile {
}
