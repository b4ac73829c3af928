/*
 * Handles /build for players with gg.build and no arguments by toggling the sender in the shared
 * BlockListener, then plays a confirmation sound.
 */
package richard.gungame.commands;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import richard.gungame.GunGame;

public class Build implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("build")) {
			if(!(cs instanceof Player)) {
				cs.sendMessage("§cDieses Kommando kann nur von einem Spieler ausgeführt werden.");
				return true;
			}
			Player p = (Player) cs;
			if(!p.hasPermission("gg.build")) {
				if(GunGame.instance.getMessages().usePrefix())
					p.sendMessage(GunGame.instance.getMessages().getPrefix() + GunGame.instance.getMessages().getNoPermissionsMessage());
				else
					p.sendMessage(GunGame.instance.getMessages().getNoPermissionsMessage());
				return true;
			}
			if(args.length != 0) {
				if(GunGame.instance.getMessages().usePrefix())
					p.sendMessage(GunGame.instance.getMessages().getPrefix() + "§cFalsches Syntax. Benutze §f/build§c.");
				else
					p.sendMessage("§cFalsches Syntax. Benutze §f/build§c.");
				return true;
			}
			// Acts on the single BlockListener created at enable and reached through GunGame, not
			// on a new instance.
			GunGame.instance.getBlocks().toggle(p);
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		}
		// Returning true on every path keeps Bukkit from printing the usage text defined for the
		// command.
		return true;
	}
	
}
