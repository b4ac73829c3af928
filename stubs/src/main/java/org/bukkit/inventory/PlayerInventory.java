// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends Inventory {

	/** Boots, leggings, chestplate, helmet. */
	private final ItemStack[] armour = new ItemStack[4];

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public ItemStack[] getArmorContents() {
		return armour.clone();
	}

	public void setBoots(ItemStack item) {
		armour[0] = item;
	}

	public void setLeggings(ItemStack item) {
		armour[1] = item;
	}

	public void setChestplate(ItemStack item) {
		armour[2] = item;
	}

	public void setHelmet(ItemStack item) {
		armour[3] = item;
	}

	/** Empties the armour slots too. */
	@Override
	public void clear() {
		super.clear();
		Arrays.fill(armour, null);
	}
}
