// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements CommandSender {

	private final Server server;
	private final String name;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;
	private Scoreboard scoreboard;
	private Player killer;
	private double health = 20;
	private int foodLevel = 20;
	private int level;

	public Player(Server server, String name, Location location, Collection<String> permissions) {
		super(location);
		this.server = server;
		this.name = name;
		this.permissions = new HashSet<String>(permissions);
	}

	@Override
	public String getName() {
		return name;
	}

	/** Offline-mode id: the same name always gets the same id. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public boolean hasPermission(String permission) {
		// Only names in the given set count; Bukkit also applies permission defaults and children,
		// and ops get op-default permissions.
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	/**
	 * This does nothing here; Bukkit plays the sound to this player.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
		if(!server.getMessenger().isOutgoingChannelRegistered(source, channel))
			throw new IllegalArgumentException("Unregistered outgoing channel " + channel);
		StringBuilder text = new StringBuilder(channel + ":");
		// The payload must be a run of writeUTF strings or this throws; Bukkit sends any bytes.
		try(DataInputStream in = new DataInputStream(new ByteArrayInputStream(message))) {
			while(in.available() > 0)
				text.append(' ').append(in.readUTF());
		} catch(IOException e) {
			throw new IllegalArgumentException(e);
		}
		sendMessage(text.toString());
	}

	public void kickPlayer(String message) {
		server.kick(this, message);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// There is no range check; Bukkit rejects values below 0 or above the maximum health.
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		this.openInventory = inventory;
	}

	public void closeInventory() {
		this.openInventory = null;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public Player getKiller() {
		return killer;
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		/** Prints the text of each part, and the command that clicking it runs. */
		public void sendMessage(BaseComponent component) {
			Player.this.sendMessage(describe(component).trim());
		}

		private String describe(BaseComponent component) {
			String text = ((TextComponent) component).getText();
			if(component.getClickEvent() != null)
				text = text.trim() + " (" + component.getClickEvent().getValue() + ") ";
			if(component.getExtra() != null)
				for(BaseComponent extra : component.getExtra())
					text += describe(extra);
			return text;
		}
	}
}
