// Bukkit stand-in: a projectile is launched.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

public class ProjectileLaunchEvent {
	public Projectile entity;

	public Projectile getEntity() {
		return entity;
	}

	public EntityType getEntityType() {
		// Taken from the class name, unlike Bukkit.
		return EntityType.valueOf(entity.getClass().getSimpleName().toUpperCase());
	}
}
