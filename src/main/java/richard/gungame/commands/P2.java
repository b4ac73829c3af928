/*
 * Mirror of /p1 for the second corner: with gg.setup it stores the sender's location as corner
 * two, reports whether it was set or replaced, and marks the zone configured once corner one also
 * exists.
 */
package richard.gungame.commands;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import richard.gungame.GunGame;

public class P2 implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("p2")) {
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
			// Both branches store the same location; the check only picks the message text.
			if(GunGame.instance.getSetupData().isNoPvPTwoConfigured()) {
				GunGame.instance.getSetupData().setNoPvPZoneTwo(p.getLocation());
				if(GunGame.instance.getMessages().usePrefix())
					p.sendMessage(GunGame.instance.getMessages().getPrefix() + "§aDer zweite Eckpunkt wurde geändert.");
				else
					p.sendMessage("§aDer zweite Eckpunkt wurde geändert.");
			} else {
				GunGame.instance.getSetupData().setNoPvPZoneTwo(p.getLocation());
				if(GunGame.instance.getMessages().usePrefix())
					p.sendMessage(GunGame.instance.getMessages().getPrefix() + "§aDer zweite Eckpunkt wurde festgelegt.");
				else
					p.sendMessage("§aDer zweite Eckpunkt wurde festgelegt.");
			}
			// Corner two was just stored, so corner one alone decides completion; whichever of /p1
			// and /p2 runs second sets the zone flag.
			if(GunGame.instance.getSetupData().isNoPvPOneConfigured())
				GunGame.instance.getSetupData().setNoPvPZoneConfigured(true);
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
		}
		return true;
	}
	
}
