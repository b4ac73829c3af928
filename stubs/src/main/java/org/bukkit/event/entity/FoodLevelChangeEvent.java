// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {

	private final int foodLevel;

	/** The player's food level would become foodLevel. */
	public FoodLevelChangeEvent(Player player, int foodLevel) {
		// The player argument is not kept, so there is no getEntity as in Bukkit.
		this.foodLevel = foodLevel;
	}

	public int getFoodLevel() {
		return foodLevel;
	}
}
