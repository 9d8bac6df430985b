// Bukkit stand-in: a projectile hits.
package org.bukkit.event.entity;

/**
 * This stub extends the launch event; Bukkit's hit event does not.
 */
public class ProjectileHitEvent extends ProjectileLaunchEvent {
}
