/*
 * Gates logins on setup state and prepares each joining player. While setup is unfinished, logins
 * without the gg.setup permission are refused; once joinable, logins pass untouched. On join, zero
 * entries for max level and kills are created in the database if missing, the player is reset to
 * level 0 with armour, full health and food, sent to the spawn when one is set, and optionally
 * shown the teams message.
 */
package richard.gungame.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import richard.gungame.GunGame;

public class JoinListener implements Listener
{
  public JoinListener()
  {
    GunGame.instance.getServer().getPluginManager().registerEvents(this, GunGame.instance);
  }

  @EventHandler
  public void onQuit(PlayerQuitEvent e) {
    // Replaces the default quit broadcast with a blank one.
    e.setQuitMessage(" ");
  }
  @EventHandler
  public void onLogin(PlayerLoginEvent e) {
    Player p = e.getPlayer();
    // Until setup is finished, only players with the setup permission may join
    if (!GunGame.instance.getSetupData().isJoinable()) {
      if (!p.hasPermission("gg.setup")) {
        e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§cError, read below.\n§4Der Server muss noch eingerichtet werden");
        return;
      }
      // Setup permission holders are allowed explicitly; when joinable is true the event is left
      // as the server decided.
      e.allow();
    }
  }

  @EventHandler
  public void onJoin(PlayerJoinEvent e)
  {
    e.setJoinMessage("");
    Player p = e.getPlayer();
    // Existence checks keep stored values for returning players; only missing entries get "0",
    // passed as a string.
    if (!GunGame.instance.getSQL().hasMaxLevelEntry(p)) {
      GunGame.instance.getSQL().setMaxLevel(p, "0");
    }
    if (!GunGame.instance.getSQL().hasKillsEntry(p)) {
      GunGame.instance.getSQL().setKills(p, "0");
    }

    // Level restarts at 0 on every join, whatever the stored max level.
    GunGame.instance.setLevel(p, 0);
    GunGame.instance.getKills().giveArmour(p);
    p.setHealth(20.0D);
    p.setFoodLevel(20);
    // Without a configured spawn the player stays where the server placed them.
    if (GunGame.instance.getSetupData().isSpawnConfigured()) {
      p.teleport(GunGame.instance.getSetupData().getSpawn());
    }
    if (GunGame.instance.getMessages().getTellTeams()) {
      if (GunGame.instance.getMessages().usePrefix())
        p.sendMessage(GunGame.instance.getMessages().getPrefix() + GunGame.instance.getMessages().getTeamsMessage());
      else
        p.sendMessage(GunGame.instance.getMessages().getTeamsMessage());
    }
  }
}
