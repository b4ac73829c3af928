// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY, DAMAGE_ALL, PROTECTION_ENVIRONMENTAL
}
