// Stand-in for the Minecraft server (stubs/): loads plugins/*.jar by their plugin.yml, then acts on
// console lines from standard input, one action each, printing what players are sent as [NAME] text.
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer extends Server {

	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final CommandSender console = new CommandSender() {

		@Override
		public String getName() {
			return "console";
		}

		@Override
		public void sendMessage(String message) {
			print("[console] " + message);
		}
	};

	public ConsoleServer(PrintStream out) {
		super(out);
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for(File jar : jars == null ? new File[0] : jars)
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, ConsoleServer.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null; line = in.readLine())
			server.execute(line);
		server.stop();
	}

	/** Reads plugin.yml from the loader, binds its commands, creates its main class and enables it. */
	public void load(ClassLoader loader) throws Exception {
		Map<?, ?> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		if(description.get("commands") instanceof Map)
			for(Object name : ((Map<?, ?>) description.get("commands")).keySet())
				commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugins.add(plugin);
		print("Enabling " + description.get("name"));
		// Only onEnable is called here, unlike Bukkit, which calls onLoad on every plugin before
		// enabling it.
		plugin.onEnable();
	}

	public void stop() {
		for(JavaPlugin plugin : plugins)
			plugin.onDisable();
	}

	/** One console line; see the README for the actions. */
	public void execute(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch(words[0]) {
			case "":
				break;
			case "join":
				join(words[1], Arrays.asList(words).subList(2, words.length));
				break;
			case "quit":
				PlayerQuitEvent quit = new PlayerQuitEvent(player(words[1]), "\u00a7e" + words[1] + " left the game");
				call(quit);
				players.remove(words[1]);
				broadcast(quit.getQuitMessage());
				break;
			case "click":
				Player clicker = player(words[1]);
				Inventory open = clicker.getOpenInventory();
				result(call(new InventoryClickEvent(clicker, open == null ? clicker.getInventory() : open, Integer.parseInt(words[2]))));
				break;
			case "move":
				Player mover = player(words[1]);
				Location to = new Location(mover.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				if(!call(new PlayerMoveEvent(mover, mover.getLocation(), to)).isCancelled())
					mover.teleport(to);
				break;
			case "hit":
				// No damage is applied whatever the outcome, unlike the Minecraft server, which
				// deals the event's damage when the hit is not cancelled.
				print(call(new EntityDamageByEntityEvent(player(words[1]), player(words[2]))).isCancelled() ? "hit cancelled" : "hit");
				break;
			case "kill":
				die(player(words[2]), player(words[1]));
				break;
			case "die":
				die(player(words[1]), null);
				break;
			case "break":
				result(call(new BlockBreakEvent(player(words[1]))));
				break;
			case "place":
				result(call(new BlockPlaceEvent(player(words[1]))));
				break;
			case "drop":
				result(call(new PlayerDropItemEvent(player(words[1]))));
				break;
			case "hunger":
				Player hungry = player(words[1]);
				FoodLevelChangeEvent hunger = call(new FoodLevelChangeEvent(hungry, hungry.getFoodLevel() - 1));
				if(!hunger.isCancelled())
					hungry.setFoodLevel(hunger.getFoodLevel());
				result(hunger);
				break;
			case "hopper":
				result(call(new InventoryMoveItemEvent()));
				break;
			case "wait":
				for(int tick = 0; tick < 20 * Integer.parseInt(words[1]); tick++)
					getScheduler().tick();
				break;
			case "show":
				show(player(words[1]));
				break;
			default:
				if(words.length < 2 || !words[1].startsWith("/"))
					throw new IllegalArgumentException("unknown line: " + line);
				command(words[0].equals("console") ? console : player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		} catch(RuntimeException e) {
			print("Error: " + e);
		}
	}

	private Player player(String name) {
		Player player = players.get(name);
		if(player == null)
			throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	private <E extends Event> E call(E event) {
		getPluginManager().callEvent(event);
		return event;
	}

	private void result(Event event) {
		print(event.isCancelled() ? "cancelled" : "allowed");
	}

	private void broadcast(String message) {
		if(message != null && !message.isEmpty())
			for(Player player : getOnlinePlayers())
				player.sendMessage(message);
	}

	private void join(String name, List<String> permissions) {
		// Every player starts at 0 64 0 in the one world, unlike the Minecraft server, which uses
		// the player's saved position or the world spawn.
		Player player = new Player(this, name, new Location(world, 0, 64, 0), permissions);
		PlayerLoginEvent login = call(new PlayerLoginEvent(player));
		if(login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			print(name + " refused: " + login.getKickMessage());
			return;
		}
		players.put(name, player);
		broadcast(call(new PlayerJoinEvent(player, "\u00a7e" + name + " joined the game")).getJoinMessage());
	}

	private void command(CommandSender sender, String name, String[] args) {
		PluginCommand command = getPluginCommand(name);
		if(command == null || command.getExecutor() == null)
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		else
			command.getExecutor().onCommand(sender, command, name, args);
	}

	/** Death (the killer may be null), the drops, then the respawn. */
	private void die(Player victim, Player killer) {
		victim.setKiller(killer);
		victim.setHealth(0);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for(ItemStack item : victim.getInventory().getContents())
			if(item != null)
				drops.add(item);
		for(ItemStack item : victim.getInventory().getArmorContents())
			if(item != null)
				drops.add(item);
		victim.getInventory().clear();
		PlayerDeathEvent death = call(new PlayerDeathEvent(victim, drops, victim.getName() + (killer == null ? " died" : " was slain by " + killer.getName())));
		broadcast(death.getDeathMessage());
		// The drops are only counted, unlike the Minecraft server, which drops them into the world
		// after the death event.
		if(!drops.isEmpty())
			print(victim.getName() + " dropped " + drops.size() + " items");
		// Respawn follows at once at 0 64 0, unlike the Minecraft server, which waits for the
		// client and defaults to the bed or the world spawn.
		PlayerRespawnEvent respawn = call(new PlayerRespawnEvent(victim, new Location(world, 0, 64, 0)));
		victim.setHealth(20);
		victim.setFoodLevel(20);
		victim.teleport(respawn.getRespawnLocation());
	}

	private void show(Player player) {
		String name = player.getName();
		print(name + ": level " + player.getLevel() + ", health " + player.getHealth() + ", food " + player.getFoodLevel() + ", at " + player.getLocation() + ", time " + player.getWorld().getTime());
		print(name + " slot 0: " + item(player.getInventory().getItem(0)));
		List<ItemStack> armour = Arrays.asList(player.getInventory().getArmorContents());
		Collections.reverse(armour);
		print(name + " armour (helmet to boots): " + items(armour));
		if(player.getOpenInventory() != null)
			print(name + " open \"" + player.getOpenInventory().getName() + "\": " + items(Arrays.asList(player.getOpenInventory().getContents())));
		Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
		if(sidebar != null)
			print(name + " sidebar: " + sidebar.getDisplayName() + " | " + String.join(" | ", sidebar.getEntries()));
	}

	private static String items(List<ItemStack> items) {
		List<String> texts = new ArrayList<String>();
		for(ItemStack item : items)
			texts.add(item(item));
		return String.join(", ", texts);
	}

	/** Type, display name and enchantments with their levels. */
	private static String item(ItemStack item) {
		if(item == null)
			return "-";
		String text = item.getType().name();
		if(item.getItemMeta().getDisplayName() != null)
			text += " \"" + item.getItemMeta().getDisplayName() + "\"";
		for(Map.Entry<Enchantment, Integer> enchant : item.getItemMeta().getEnchants().entrySet())
			text += " " + enchant.getKey() + " " + enchant.getValue();
		return text;
	}
}
