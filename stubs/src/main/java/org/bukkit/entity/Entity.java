// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public abstract class Entity {

	private Location location;

	protected Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		// This always succeeds and fires no PlayerTeleportEvent for players, unlike Bukkit.
		this.location = location;
		return true;
	}
}
