// Bukkit stand-in: a thrown snowball.
package org.bukkit.entity;

public class Snowball extends Projectile {
}
