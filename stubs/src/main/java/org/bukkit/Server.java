// Stand-in for the Minecraft server (stubs/): the part of it that the Bukkit 1.8 API hands to GunGame.
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {

	protected final PrintStream out;
	protected final Map<String, Player> players = new LinkedHashMap<String, Player>();
	protected final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	protected final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Messenger messenger = new Messenger();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();

	public Server(PrintStream out) {
		this.out = out;
	}

	/** One line on the console. */
	public void print(String line) {
		out.println(line);
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	/** The one world, named "world"; null for any other name. */
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Inventory createInventory(Object owner, int size, String title) {
		// The owner is ignored and any size is accepted; Bukkit keeps the holder and requires a
		// multiple of 9.
		return new Inventory(size, title);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Messenger getMessenger() {
		return messenger;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public void kick(Player player, String message) {
		player.sendMessage("kicked: " + message);
		players.remove(player.getName());
	}
}
