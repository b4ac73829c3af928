// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {

	private final Player player;
	private final int foodLevel;

	public FoodLevelChangeEvent(Player player, int foodLevel) {
		this.player = player;
		this.foodLevel = foodLevel;
	}

	public Player getEntity() {
		return player;
	}

	public int getFoodLevel() {
		return foodLevel;
	}
}
