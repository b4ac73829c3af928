/*
 * Registers itself on construction and cancels every food level change, so food stays where it is,
 * whether it would drop or rise.
 */
package richard.gungame.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

import richard.gungame.GunGame;

/**
 * The food level never changes, so nobody starves.
 */
public class FoodListener implements Listener {
	
	public FoodListener() {
		GunGame.instance.getServer().getPluginManager().registerEvents(this, GunGame.instance);
	}
	
	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}
	
}
