/*
 * Greets a player who enters the no-PvP zone, using KillListener's zone test through
 * GunGame.getKills.
 */
package richard.gungame.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import richard.gungame.GunGame;

/**
 * Tells a player once when they walk into the no-PvP zone.
 */
public class MoveListener implements Listener {
	
	public MoveListener() {
		GunGame.instance.getServer().getPluginManager().registerEvents(this, GunGame.instance);
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		KillListener kills = GunGame.instance.getKills();
		// Only a move from outside to inside passes: moves within the zone or out of it send
		// nothing, so going from 15,15 to 16,16 inside stays silent.
		if(kills.isInNoPvPZone(e.getFrom()) || !kills.isInNoPvPZone(e.getTo()))
			return;
		Player p = e.getPlayer();
		if(GunGame.instance.getMessages().usePrefix())
			p.sendMessage(GunGame.instance.getMessages().getPrefix() + GunGame.instance.getMessages().getInNoPvPZoneMessage());
		else
			p.sendMessage(GunGame.instance.getMessages().getInNoPvPZoneMessage());
	}
	
}
