/*
 * Handles /setup for players with gg.setup and no arguments. It sends every other online player to
 * the hub, marks the game unjoinable and opens a nine-slot setup menu for the sender. The spawn
 * and no-PvP icons use their glowing variant when SetupData reports them configured, the finish
 * icon sits in slot 7, and black glass panes fill the rest.
 */
package richard.gungame.commands;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import richard.gungame.GunGame;
import richard.gungame.items.SetupItems;

public class Setup implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("setup")) {
			if(!(cs instanceof Player)) {
				cs.sendMessage("§cDieses Kommando kann nur von einem Spieler ausgeführt werden.");
				return true;
			}
			Player p = (Player) cs;
			if(!p.hasPermission("gg.setup")) {
				if(GunGame.instance.getMessages().usePrefix())
					p.sendMessage(GunGame.instance.getMessages().getPrefix() + GunGame.instance.getMessages().getNoPermissionsMessage());
				else
					p.sendMessage(GunGame.instance.getMessages().getNoPermissionsMessage());
				return true;
			}
			if(args.length != 0) {
				if(GunGame.instance.getMessages().usePrefix())
					p.sendMessage(GunGame.instance.getMessages().getPrefix() + "§cFalsches Syntax. Benutze §f/setup§c.");
				else
					p.sendMessage("§cFalsches Syntax. Benutze §f/setup§c.");
				return true;
			}
			// Everyone but the sender is sent to the hub before joining is switched off.
			GunGame.instance.kickAll(p);
			GunGame.instance.getSetupData().setJoinable(false);
			// Slots run from 0 to 8: the icons go in 1, 4 and 7, and filler goes in the other six.
			Inventory inv = GunGame.instance.getServer().createInventory(null, 9, "Setup");
			if(GunGame.instance.getSetupData().isSpawnConfigured())
				inv.setItem(1, SetupItems.SPAWN.getGlow());
			else
				inv.setItem(1, SetupItems.SPAWN.getItem());
			if(GunGame.instance.getSetupData().isNoPvPZoneConfigured())
				inv.setItem(4, SetupItems.PVP_DENY.getGlow());
			else
				inv.setItem(4, SetupItems.PVP_DENY.getItem());
			inv.setItem(7, SetupItems.FINISH.getItem());
			// The black wool data value is passed as the pane's damage value to select its black
			// colour; the single-space display name hides the item's default name.
			ItemStack filler = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.BLACK.getWoolData());
			ItemMeta filler_meta = filler.getItemMeta();
			filler_meta.setDisplayName(" ");
			filler.setItemMeta(filler_meta);
			inv.setItem(0, filler);
			inv.setItem(2, filler);
			inv.setItem(3, filler);
			inv.setItem(5, filler);
			inv.setItem(6, filler);
			inv.setItem(8, filler);
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			p.openInventory(inv);
		}
		return true;
	}
	
}
