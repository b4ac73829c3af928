// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit;

public enum Sound {
	CHICKEN_EGG_POP, LEVEL_UP, FIREWORK_LAUNCH, VILLAGER_NO
}
