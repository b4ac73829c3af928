/*
 * Defines a fixed catalogue of equipment ItemStacks: wooden, golden, iron and diamond axes and
 * swords carry Sharpness levels 1 to 5, and leather, golden, chainmail, iron and diamond armour
 * pieces carry Protection levels 1 to 5, most of them with an unenchanted base entry as well. Each
 * constant builds its single stack once, in the constructor, when the enum class is initialised,
 * and getItem hands out that same stack every time. Every stack is unbreakable and hides its
 * destroys tooltip line, so the entries differ only by material and enchantment level.
 */
package richard.gungame.items;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Constants are grouped by material tier, and declaration order fixes ordinal() and the order of
 * values(), so inserting or moving a constant shifts the position of every constant after it. A
 * numeric suffix gives the enchantment level, while a bare name marks the unenchanted variant.
 */
public enum Arms {

	/**************/
	/*** WOODEN ***/
	/**************/

	WOODEN_AXE(Material.WOOD_AXE, null, 1),
	/**
	 * Sharpness levels run 1 to 5 in step with the suffix; WOODEN_AXE_3, for example, yields one
	 * wooden axe with Sharpness III.
	 */
	WOODEN_AXE_1(Material.WOOD_AXE, Enchantment.DAMAGE_ALL, 1),
	WOODEN_AXE_2(Material.WOOD_AXE, Enchantment.DAMAGE_ALL, 2),
	WOODEN_AXE_3(Material.WOOD_AXE, Enchantment.DAMAGE_ALL, 3),
	WOODEN_AXE_4(Material.WOOD_AXE, Enchantment.DAMAGE_ALL, 4),
	WOODEN_AXE_5(Material.WOOD_AXE, Enchantment.DAMAGE_ALL, 5),
	
	/**
	 * The base constant passes a null enchantment, so the constructor skips addEnchant and its
	 * level argument of 1 has no effect on the stack.
	 */
	WOODEN_SWORD(Material.WOOD_SWORD, null, 1),
	WOODEN_SWORD_1(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL, 1),
	WOODEN_SWORD_2(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL, 2),
	WOODEN_SWORD_3(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL, 3),
	WOODEN_SWORD_4(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL, 4),
	/**
	 * Level 5 is the highest level in every group; no constant in the enum goes above it.
	 */
	WOODEN_SWORD_5(Material.WOOD_SWORD, Enchantment.DAMAGE_ALL, 5),
	
	/****************/
	/*** LEATHER ***/
	/****************/

	LEATHER_HELMET(Material.LEATHER_HELMET, null, 1),
	LEATHER_HELMET_1(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	LEATHER_HELMET_2(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	LEATHER_HELMET_3(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	LEATHER_HELMET_4(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	/**
	 * Protection V goes above the vanilla Protection maximum of IV, and it still applies because
	 * the constructor passes true to addEnchant, which lifts the level restriction.
	 */
	LEATHER_HELMET_5(Material.LEATHER_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 5),
	
	LEATHER_CHESTPLATE(Material.LEATHER_CHESTPLATE, null, 1),
	LEATHER_CHESTPLATE_1(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	LEATHER_CHESTPLATE_2(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	LEATHER_CHESTPLATE_3(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	LEATHER_CHESTPLATE_4(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	LEATHER_CHESTPLATE_5(Material.LEATHER_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 5),
	
	LEATHER_LEGGINGS(Material.LEATHER_LEGGINGS, null, 1),
	LEATHER_LEGGINGS_1(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	LEATHER_LEGGINGS_2(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	LEATHER_LEGGINGS_3(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	LEATHER_LEGGINGS_4(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	LEATHER_LEGGINGS_5(Material.LEATHER_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 5),
	
	LEATHER_BOOTS(Material.LEATHER_BOOTS, null, 1),
	LEATHER_BOOTS_1(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	LEATHER_BOOTS_2(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	LEATHER_BOOTS_3(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	LEATHER_BOOTS_4(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	LEATHER_BOOTS_5(Material.LEATHER_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 5),
	
	/**************/
	/*** GOLDEN ***/
	/**************/

	GOLDEN_AXE_1(Material.GOLD_AXE, Enchantment.DAMAGE_ALL, 1),
	GOLDEN_AXE_2(Material.GOLD_AXE, Enchantment.DAMAGE_ALL, 2),
	GOLDEN_AXE_3(Material.GOLD_AXE, Enchantment.DAMAGE_ALL, 3),
	GOLDEN_AXE_4(Material.GOLD_AXE, Enchantment.DAMAGE_ALL, 4),
	GOLDEN_AXE_5(Material.GOLD_AXE, Enchantment.DAMAGE_ALL, 5),
	
	GOLDEN_SWORD(Material.GOLD_SWORD, null, 1),
	GOLDEN_SWORD_1(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL, 1),
	GOLDEN_SWORD_2(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL, 2),
	GOLDEN_SWORD_3(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL, 3),
	GOLDEN_SWORD_4(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL, 4),
	GOLDEN_SWORD_5(Material.GOLD_SWORD, Enchantment.DAMAGE_ALL, 5),
	
	/***********************/
	/*** GOLDEN ARMOUR ***/
	/***********************/

	GOLD_HELMET(Material.GOLD_HELMET, null, 1),
	/**
	 * Golden armour constants use the GOLD_ prefix while the golden weapons above use GOLDEN_, so
	 * a lookup through valueOf must use each spelling exactly as written.
	 */
	GOLD_HELMET_1(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	GOLD_HELMET_2(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	GOLD_HELMET_3(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	GOLD_HELMET_4(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	GOLD_HELMET_5(Material.GOLD_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 5),
	
	GOLD_CHESTPLATE(Material.GOLD_CHESTPLATE, null, 1),
	GOLD_CHESTPLATE_1(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	GOLD_CHESTPLATE_2(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	GOLD_CHESTPLATE_3(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	GOLD_CHESTPLATE_4(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	GOLD_CHESTPLATE_5(Material.GOLD_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 5),
	
	GOLD_LEGGINGS(Material.GOLD_LEGGINGS, null, 1),
	GOLD_LEGGINGS_1(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	GOLD_LEGGINGS_2(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	GOLD_LEGGINGS_3(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	GOLD_LEGGINGS_4(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	GOLD_LEGGINGS_5(Material.GOLD_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 5),
	
	GOLD_BOOTS(Material.GOLD_BOOTS, null, 1),
	GOLD_BOOTS_1(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	GOLD_BOOTS_2(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	GOLD_BOOTS_3(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	GOLD_BOOTS_4(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	GOLD_BOOTS_5(Material.GOLD_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 5),
	
	/************/
	/*** IRON ***/
	/************/

	IRON_AXE_1(Material.IRON_AXE, Enchantment.DAMAGE_ALL, 1),
	IRON_AXE_2(Material.IRON_AXE, Enchantment.DAMAGE_ALL, 2),
	IRON_AXE_3(Material.IRON_AXE, Enchantment.DAMAGE_ALL, 3),
	IRON_AXE_4(Material.IRON_AXE, Enchantment.DAMAGE_ALL, 4),
	IRON_AXE_5(Material.IRON_AXE, Enchantment.DAMAGE_ALL, 5),
	
	/**
	 * Unlike the iron axes above, which start at level 1, the iron sword has a bare constant with
	 * no enchantment.
	 */
	IRON_SWORD(Material.IRON_SWORD, null, 1),
	IRON_SWORD_1(Material.IRON_SWORD, Enchantment.DAMAGE_ALL, 1),
	IRON_SWORD_2(Material.IRON_SWORD, Enchantment.DAMAGE_ALL, 2),
	IRON_SWORD_3(Material.IRON_SWORD, Enchantment.DAMAGE_ALL, 3),
	IRON_SWORD_4(Material.IRON_SWORD, Enchantment.DAMAGE_ALL, 4),
	IRON_SWORD_5(Material.IRON_SWORD, Enchantment.DAMAGE_ALL, 5),
	
	/************************/
	/*** CHAINMAIL ARMOUR ***/
	/************************/

	CHAIN_HELMET(Material.CHAINMAIL_HELMET, null, 1),
	CHAIN_HELMET_1(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	CHAIN_HELMET_2(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	CHAIN_HELMET_3(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	CHAIN_HELMET_4(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	CHAIN_HELMET_5(Material.CHAINMAIL_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	CHAIN_CHESTPLATE(Material.CHAINMAIL_CHESTPLATE, null, 1),
	CHAIN_CHESTPLATE_1(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	CHAIN_CHESTPLATE_2(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	CHAIN_CHESTPLATE_3(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	CHAIN_CHESTPLATE_4(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	CHAIN_CHESTPLATE_5(Material.CHAINMAIL_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	/**
	 * Chainmail helmet and chestplate use the CHAIN_ prefix while leggings and boots use
	 * CHAINMAIL_, so valueOf lookups must follow each constant's own spelling.
	 */
	CHAINMAIL_LEGGINGS(Material.CHAINMAIL_LEGGINGS, null, 1),
	CHAINMAIL_LEGGINGS_1(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	CHAINMAIL_LEGGINGS_2(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	CHAINMAIL_LEGGINGS_3(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	CHAINMAIL_LEGGINGS_4(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	CHAINMAIL_LEGGINGS_5(Material.CHAINMAIL_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	CHAINMAIL_BOOTS(Material.CHAINMAIL_BOOTS, null, 1),
	CHAINMAIL_BOOTS_1(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	CHAINMAIL_BOOTS_2(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	CHAINMAIL_BOOTS_3(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	CHAINMAIL_BOOTS_4(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	CHAINMAIL_BOOTS_5(Material.CHAINMAIL_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	/********************/
	/*** IRON ARMOUR ***/
	/********************/

	IRON_HELMET(Material.IRON_HELMET, null, 1),
	IRON_HELMET_1(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	IRON_HELMET_2(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	IRON_HELMET_3(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	IRON_HELMET_4(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	IRON_HELMET_5(Material.IRON_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	IRON_CHESTPLATE(Material.IRON_CHESTPLATE, null, 1),
	IRON_CHESTPLATE_1(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	IRON_CHESTPLATE_2(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	IRON_CHESTPLATE_3(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	IRON_CHESTPLATE_4(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	IRON_CHESTPLATE_5(Material.IRON_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	IRON_LEGGINGS(Material.IRON_LEGGINGS, null, 1),
	IRON_LEGGINGS_1(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	IRON_LEGGINGS_2(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	IRON_LEGGINGS_3(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	IRON_LEGGINGS_4(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	IRON_LEGGINGS_5(Material.IRON_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	IRON_BOOTS(Material.IRON_BOOTS, null, 1),
	IRON_BOOTS_1(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	IRON_BOOTS_2(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	IRON_BOOTS_3(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	IRON_BOOTS_4(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	IRON_BOOTS_5(Material.IRON_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 5),


	/*****************/
	/*** DIAMOND ***/
	/*****************/

	DIAMOND_AXE_1(Material.DIAMOND_AXE, Enchantment.DAMAGE_ALL, 1),
	DIAMOND_AXE_2(Material.DIAMOND_AXE, Enchantment.DAMAGE_ALL, 2),
	DIAMOND_AXE_3(Material.DIAMOND_AXE, Enchantment.DAMAGE_ALL, 3),
	DIAMOND_AXE_4(Material.DIAMOND_AXE, Enchantment.DAMAGE_ALL, 4),
	DIAMOND_AXE_5(Material.DIAMOND_AXE, Enchantment.DAMAGE_ALL, 5),
	
	/**
	 * As with gold and iron, the diamond axes above have no plain entry, but the diamond sword
	 * does.
	 */
	DIAMOND_SWORD(Material.DIAMOND_SWORD, null, 1),
	DIAMOND_SWORD_1(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 1),
	DIAMOND_SWORD_2(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 2),
	DIAMOND_SWORD_3(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 3),
	DIAMOND_SWORD_4(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 4),
	DIAMOND_SWORD_5(Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 5),
	
	/**************************/
	/*** DIAMOND ARMOUR ***/
	/**************************/

	DIAMOND_HELMET(Material.DIAMOND_HELMET, null, 1),
	DIAMOND_HELMET_1(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	DIAMOND_HELMET_2(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	DIAMOND_HELMET_3(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	DIAMOND_HELMET_4(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	DIAMOND_HELMET_5(Material.DIAMOND_HELMET, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	DIAMOND_CHESTPLATE(Material.DIAMOND_CHESTPLATE, null, 1),
	DIAMOND_CHESTPLATE_1(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	DIAMOND_CHESTPLATE_2(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	DIAMOND_CHESTPLATE_3(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	DIAMOND_CHESTPLATE_4(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	DIAMOND_CHESTPLATE_5(Material.DIAMOND_CHESTPLATE, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	DIAMOND_LEGGINGS(Material.DIAMOND_LEGGINGS, null, 1),
	DIAMOND_LEGGINGS_1(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	DIAMOND_LEGGINGS_2(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	DIAMOND_LEGGINGS_3(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	DIAMOND_LEGGINGS_4(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	DIAMOND_LEGGINGS_5(Material.DIAMOND_LEGGINGS, Enchantment.PROTECTION_ENVIRONMENTAL, 5),

	DIAMOND_BOOTS(Material.DIAMOND_BOOTS, null, 1),
	DIAMOND_BOOTS_1(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 1),
	DIAMOND_BOOTS_2(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 2),
	DIAMOND_BOOTS_3(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 3),
	DIAMOND_BOOTS_4(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 4),
	/**
	 * The semicolon ends the constant list; the field, constructor and getter below serve every
	 * constant.
	 */
	DIAMOND_BOOTS_5(Material.DIAMOND_BOOTS, Enchantment.PROTECTION_ENVIRONMENTAL, 5);

	
	
	/**
	 * Built once per constant and never reassigned after construction; it is shared by every
	 * caller of getItem.
	 */
	private ItemStack stack;

	/**
	 * Runs once for each constant during enum class initialisation, so every stack exists before
	 * any code can call getItem.
	 */
	private Arms(Material mat, Enchantment ent, int level) {
		// Each stack holds exactly one item of the given material.
		ItemStack stack = new ItemStack(mat, 1);
		// getItemMeta returns a copy of the meta, so every change below must be written back with
		// setItemMeta at the end.
		ItemMeta meta = stack.getItemMeta();
		// Null marks the unenchanted base variant; for all other constants, the true argument lets
		// the level bypass the enchantment's normal maximum, as with Protection V.
		if(ent != null)
			meta.addEnchant(ent, level, true);
		// Hides the tooltip line listing which blocks the item can destroy.
		meta.addItemFlags(ItemFlag.HIDE_DESTROYS);
		// Spigot's meta extension sets the unbreakable tag, so these items lose no durability in
		// use.
		meta.spigot().setUnbreakable(true);
		// Writes the edited copy back; without this call the stack would stay plain, with no
		// enchantment, flag or unbreakable tag.
		stack.setItemMeta(meta);
		
		// The local stack shadows the field, so this explicit this. assignment is what stores it.
		this.stack = stack;
	}
	
	/**
	 * Returns the stored instance itself, not a copy, so any change a caller makes to it, such as
	 * its amount or meta, also shows on every later call for the same constant.
	 */
	public ItemStack getItem() {
		return stack;
	}

}
