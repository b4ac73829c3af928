/*
 * Restricts block breaking and placing to players switched into a building mode. Both event
 * handlers cancel the event for any player missing from the shared building map, and toggle adds
 * or removes a player there while telling them the new state in chat, with the configured prefix
 * when enabled.
 */
package richard.gungame.listeners;

import java.util.WeakHashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

import richard.gungame.GunGame;

public class BlockListener 
  implements Listener
{
  /**
   * Only key presence matters; the stored 1 is never read. Weak keys let an entry drop once the
   * Player object is no longer referenced elsewhere.
   */
  private WeakHashMap<Player, Integer> building = new WeakHashMap<Player, Integer>();

  public BlockListener() {
    // Registering in the constructor means creating the listener is enough to activate its
    // handlers.
    GunGame.instance.getServer().getPluginManager().registerEvents(this, GunGame.instance);
  }

  @EventHandler
  public void onBlockBreak(BlockBreakEvent e) {
    Player p = e.getPlayer();
    if (!this.building.containsKey(p))
      e.setCancelled(true);
  }

  @EventHandler
  public void onBlockPlace(BlockPlaceEvent e)
  {
    Player p = e.getPlayer();
    if (!this.building.containsKey(p))
      e.setCancelled(true);
  }

  /**
   * Flips membership in the building map, so two calls in a row restore the original state.
   */
  public void toggle(Player p)
  {
    if (!this.building.containsKey(p)) {
      if (GunGame.instance.getMessages().usePrefix()) {
        p.sendMessage(GunGame.instance.getMessages().getPrefix() + "§aDu kannst nun bauen.");
      }
      else p.sendMessage("§aDu kannst nun bauen.");
      this.building.put(p, 1);
    } else {
      if (GunGame.instance.getMessages().usePrefix()) {
        p.sendMessage(GunGame.instance.getMessages().getPrefix() + "§cDu kannst nun nicht mehr bauen.");
      }
      else p.sendMessage("§cDu kannst nun nicht mehr bauen.");
      this.building.remove(p);
    }
  }
}
