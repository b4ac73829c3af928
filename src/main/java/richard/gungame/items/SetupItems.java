package richard.gungame.items;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public enum SetupItems {
	
	SPAWN(Material.ENDER_PEARL, 1, "§5Spawn-Punkt", Arrays.asList("§7Klicke, um den Einstiegspunkt festzulegen.")),
	PVP_DENY(Material.WOOD_SWORD, 1, "§cPvP freie Zone", Arrays.asList("§7Klicke, um einen PvP freien Bereich festzulegen.", "§7Du musst dabei §azwei Eckpunkte §7definieren.")),
	FINISH(Material.WOOD_DOOR, 1, "§aSetup beenden", Arrays.asList("§7Klicke, um den Server für Spieler freizugeben."));
	
	private ItemStack stack;

	private SetupItems(Material mat, int amount, String name, List<String> lore) {
		ItemStack stack = new ItemStack(mat, amount);
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		stack.setItemMeta(meta);		
		
		this.stack = stack;
	}
	
	/**
	 * Repeated calls re-add the same enchantment, which leaves the stack unchanged after the first
	 * call.
	 */
	public ItemStack getGlow() {
		ItemMeta meta = stack.getItemMeta();
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		stack.setItemMeta(meta);
		
		return stack;
	}
	
	public ItemStack getItem() {
		return stack;
	}

}
