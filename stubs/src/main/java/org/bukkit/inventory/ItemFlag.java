// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ENCHANTS, HIDE_DESTROYS
}
