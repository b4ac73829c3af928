/*
 * Locks down player inventories and drives the setup menu. Moving items between inventories,
 * dropping items and every inventory click are cancelled outright. Clicks in an inventory titled
 * "Setup" are then matched against the clicked item's display name: one entry stores the clicker's
 * current location as spawn, one sends clickable chat buttons that run /p1 and /p2 to mark the
 * corners of the PvP-free zone, and one marks the server joinable only once both spawn and zone
 * are configured in the shared setup data.
 */
package richard.gungame.listeners;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

import richard.gungame.GunGame;

public class InventoryListener 
  implements Listener
{
  public InventoryListener()
  {
    GunGame.instance.getServer().getPluginManager().registerEvents(this, GunGame.instance); }

  @EventHandler
  public void onInventoryMove(InventoryMoveItemEvent e) {
    // InventoryMoveItemEvent covers container transfers such as hoppers, so those are blocked as
    // well as player actions.
    e.setCancelled(true);
  }

  @EventHandler
  public void onInventoryDrop(PlayerDropItemEvent e)
  {
    e.setCancelled(true);
  }

  @EventHandler
  public void onInventoryClick(InventoryClickEvent e) {
    // Cancelled before any check, so clicks in any inventory, setup or not, never move items.
    e.setCancelled(true);
    // Cast is unconditional; the clicker is taken to be a player.
    Player p = (Player)e.getWhoClicked();
    if (!e.getInventory().getName().equalsIgnoreCase("Setup")) return;
    e.setCancelled(true);

    // Items without meta or lore are ignored, so only menu items carrying lore can trigger an
    // action; the lore text itself is never read.
    ItemStack item = e.getCurrentItem();
    if (item == null) return;
    if (!item.hasItemMeta()) return;
    if (!item.getItemMeta().hasLore()) return;

    // The three name checks are independent ifs, compared case-insensitively with the colour code
    // included.
    if (item.getItemMeta().getDisplayName().equalsIgnoreCase("§5Spawn-Punkt"))
    {
      // The spawn is the player's own position at the moment of clicking.
      GunGame.instance.getSetupData().setSpawn(p.getLocation());
      p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      p.closeInventory();
      if (GunGame.instance.getMessages().usePrefix())
        p.sendMessage(GunGame.instance.getMessages().getPrefix() + "§aDer Einstiegspunkt wurde hierhin gesetzt.");
      else {
        p.sendMessage("§aDer Einstiegspunkt wurde hierhin gesetzt.");
      }
    }
    if (item.getItemMeta().getDisplayName().equalsIgnoreCase("§cPvP freie Zone"))
    {
      TextComponent tc = new TextComponent();
      tc.setText("[ECKPUNKT I] ");
      tc.setColor(ChatColor.LIGHT_PURPLE);
      tc.setBold(true);
      tc.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/p1"));
      tc.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§7Klicke, um den ersten Eckpunkt festzulegen.").create()));
      TextComponent tc2 = new TextComponent();
      tc2.setText("[ECKPUNKT II]");
      tc2.setColor(ChatColor.LIGHT_PURPLE);
      tc2.setBold(true);
      tc2.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/p2"));
      tc2.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§7Klicke, um den zweiten Eckpunkt festzulegen.").create()));
      // Attaching the second button as an extra of the first sends both on one chat line, each
      // keeping its own click and hover action.
      tc.addExtra(tc2);

      p.sendMessage("§7Markiere durch Klicken die entsprechenden Eckpunkte.");
      p.sendMessage("§d-----------------------------------------------------");
      p.spigot().sendMessage(tc);
      p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
      p.closeInventory();
    }
    if (item.getItemMeta().getDisplayName().equalsIgnoreCase("§aSetup beenden"))
    {
      // Both conditions must hold; otherwise the joinable flag is left unchanged and the player
      // hears a refusal sound.
      if (GunGame.instance.getSetupData().isNoPvPZoneConfigured() && GunGame.instance.getSetupData().isSpawnConfigured()) {
        GunGame.instance.getSetupData().setJoinable(true);
        if (GunGame.instance.getMessages().usePrefix())
          p.sendMessage(GunGame.instance.getMessages().getPrefix() + "§aDer Server ist nun für Spieler freigegeben.");
        else p.sendMessage("§aDer Server ist nun für Spieler freigegeben.");
        p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 1.0F, 1.0F);
      } else {
        if (GunGame.instance.getMessages().usePrefix())
          p.sendMessage(GunGame.instance.getMessages().getPrefix() + "§cDu musst zuerst den Spawn und die PvP freie Zone definieren.");
        else {
          p.sendMessage("§cDu musst zuerst den Spawn und die PvP freie Zone definieren.");
        }
        p.playSound(p.getLocation(), Sound.VILLAGER_NO, 1.0F, 1.0F);
      }
      // The menu closes after either outcome.
      p.closeInventory();
    }
  }
}
