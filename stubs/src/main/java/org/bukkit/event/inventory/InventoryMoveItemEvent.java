// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

public class InventoryMoveItemEvent extends Event {
}
