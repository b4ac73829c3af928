// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
