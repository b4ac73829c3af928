/*
 * Handles deaths, respawns and player hits: a kill credits the killer through GunGame's level
 * methods and the Kills table, and giveArmour rebuilds the inventory from the Arms kit after each
 * kill and respawn. MoveListener reuses isInNoPvPZone through GunGame.getKills.
 */
package richard.gungame.listeners;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import richard.gungame.GunGame;
import richard.gungame.items.Arms;

/**
 * Levels, kits and kills: a kill raises the killer's level, a death divides the victim's. Hits in
 * the no-PvP zone are refused.
 */
public class KillListener implements Listener {
	
	public KillListener() {
		GunGame.instance.getServer().getPluginManager().registerEvents(this, GunGame.instance);
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		Player killer = p.getKiller();
		// A null death message and cleared drops mean no broadcast and nothing left on the ground.
		e.setDeathMessage(null);
		e.getDrops().clear();
		// A self-kill counts as a suicide; dieLevel runs for the victim either way.
		if(killer != null && !killer.equals(p)) {
			GunGame.instance.upLevel(killer);
			// A player without a row reads as 0, so the first kill writes 1.
			GunGame.instance.getSQL().setKills(killer, String.valueOf(GunGame.instance.getSQL().getKills(killer) + 1));
			// Runs after upLevel, since giveArmour reads the current level.
			giveArmour(killer);
			tell(killer, GunGame.instance.getMessages().getKilledMessage());
			tell(p, GunGame.instance.getMessages().getGotKilledMessage());
		} else {
			tell(p, GunGame.instance.getMessages().getSuicideMessage());
		}
		GunGame.instance.dieLevel(p);
	}
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		if(GunGame.instance.getSetupData().isSpawnConfigured())
			e.setRespawnLocation(GunGame.instance.getSetupData().getSpawn());
		giveArmour(e.getPlayer());
	}
	
	@EventHandler
	public void onHit(EntityDamageByEntityEvent e) {
		if(!(e.getEntity() instanceof Player) || !(e.getDamager() instanceof Player))
			return;
		Player attacker = (Player) e.getDamager();
		// Either side being in the zone refuses the hit, so nobody strikes into it or out of it.
		if(isInNoPvPZone(e.getEntity().getLocation()) || isInNoPvPZone(attacker.getLocation())) {
			e.setCancelled(true);
			tell(attacker, GunGame.instance.getMessages().getInNoPvPZoneMessage());
		}
	}
	
	/**
	 * Clears the inventory, then walks the kit from the first entry up to the player's level
	 * (capped at the last entry). Each entry takes its slot, so a later one replaces an earlier one.
	 */
	public void giveArmour(Player p) {
		PlayerInventory inv = p.getInventory();
		inv.clear();
		Arms[] arms = Arms.values();
		// Level 6 walks entries 0 to 6, level 1000 stops at the last entry, and a negative level
		// adds nothing to the cleared inventory.
		int last = Math.min(GunGame.instance.getLevel(p), arms.length - 1);
		for(int i = 0; i <= last; i++) {
			ItemStack item = arms[i].getItem();
			String type = item.getType().name();
			if(type.endsWith("_HELMET"))
				inv.setHelmet(item);
			else if(type.endsWith("_CHESTPLATE"))
				inv.setChestplate(item);
			else if(type.endsWith("_LEGGINGS"))
				inv.setLeggings(item);
			else if(type.endsWith("_BOOTS"))
				inv.setBoots(item);
			else
				inv.setItem(0, item);
		}
	}
	
	/**
	 * True when the zone is configured and loc is in the corners' world, with x and z between the
	 * corners'. The height is not checked.
	 */
	public boolean isInNoPvPZone(Location loc) {
		if(!GunGame.instance.getSetupData().isNoPvPZoneConfigured())
			return false;
		Location[] zone = GunGame.instance.getSetupData().getNoPvPZone();
		// Only the first corner's world is compared, and a location without a world is never in
		// the zone.
		if(loc.getWorld() == null || !loc.getWorld().equals(zone[0].getWorld()))
			return false;
		// Inclusive and in either corner order: corners 20,20 and 10,10 accept x 15 z 15 and x 10
		// z 20, and refuse x 21.
		return Math.min(zone[0].getX(), zone[1].getX()) <= loc.getX() && loc.getX() <= Math.max(zone[0].getX(), zone[1].getX())
				&& Math.min(zone[0].getZ(), zone[1].getZ()) <= loc.getZ() && loc.getZ() <= Math.max(zone[0].getZ(), zone[1].getZ());
	}
	
	private void tell(Player p, String message) {
		if(GunGame.instance.getMessages().usePrefix())
			p.sendMessage(GunGame.instance.getMessages().getPrefix() + message);
		else
			p.sendMessage(message);
	}
	
}
