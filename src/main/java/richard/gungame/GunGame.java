/*
 * Main plugin class that wires the game together on enable. It loads the configuration holders,
 * creates the listeners, binds four commands, opens the database and creates its tables, registers
 * the BungeeCord channel and starts the scoreboard timer. Other classes reach all of these through
 * the static instance and its getters. It also keeps each player's current level in memory,
 * mirrors it onto the vanilla experience level, records new highs through the database object, and
 * can send every player but one to the hub server.
 */
package richard.gungame;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.util.WeakHashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import richard.gungame.commands.Build;
import richard.gungame.commands.P1;
import richard.gungame.commands.P2;
import richard.gungame.commands.Setup;
import richard.gungame.data.Messages;
import richard.gungame.data.SQL;
import richard.gungame.data.Settings;
import richard.gungame.data.SetupData;
import richard.gungame.listeners.BlockListener;
import richard.gungame.listeners.FoodListener;
import richard.gungame.listeners.InventoryListener;
import richard.gungame.listeners.JoinListener;
import richard.gungame.listeners.KillListener;
import richard.gungame.listeners.MoveListener;
import richard.gungame.mysql.MySQL;

public class GunGame extends JavaPlugin {
	
	/**
	 * Current level per player; weak keys let an entry go once the Player object is no longer
	 * strongly referenced elsewhere.
	 */
	private WeakHashMap<Player, Integer> level = new WeakHashMap<Player, Integer>();
	
	public static GunGame instance;
	
	private SQL sql_settings;
	private MySQL mysql;
	private Messages messages;
	private SetupData setupdata;
	private Settings settings;
	private BlockListener blocks;
	private KillListener kills;
	
	@Override
	public void onEnable() {
		// Set first: Sideboard and the command classes read GunGame.instance, and the Sideboard
		// timer started below depends on it.
		instance = this;
		// loadData must run before connectMySQL, which reads its connection values from
		// sql_settings.
		loadData();
		registerListeners();
		registerCommands();
		connectMySQL();
		registerChannels();
		new Sideboard();
	}
	
	@Override
	public void onDisable() {
		mysql.close();
	}
	
	private void registerCommands() {
		this.getCommand("setup").setExecutor(new Setup());
		this.getCommand("build").setExecutor(new Build());
		this.getCommand("p1").setExecutor(new P1());
		this.getCommand("p2").setExecutor(new P2());
	}
	
	private void loadData() {
		sql_settings = new SQL();
		messages = new Messages();
		setupdata = new SetupData();
		settings = new Settings();
	}
	
	private void registerListeners() {
		new JoinListener();
		kills = new KillListener();
		new MoveListener();
		new FoodListener();
		new InventoryListener();
		blocks = new BlockListener();
	}
	
	private void connectMySQL() {
		mysql = new MySQL(sql_settings.getHost(), sql_settings.getPort(), sql_settings.getDatabase(), sql_settings.getUser(), sql_settings.getPassword());
		// Both tables are created only if absent; levels and kills are stored as VARCHAR text, not
		// as numbers.
		PreparedStatement maxlevel_statement = mysql.prepareStatement("CREATE TABLE IF NOT EXISTS MaxLevel(uuid varchar(36),playername VARCHAR(20), level VARCHAR(10))");
		mysql.update(maxlevel_statement);
		PreparedStatement kills_statement = mysql.prepareStatement("CREATE TABLE IF NOT EXISTS Kills(uuid varchar(36),playername VARCHAR(20), kills VARCHAR(10))");
		mysql.update(kills_statement);
	}
	
	private void registerChannels() {
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
	}
	
	public SQL getSQLSettings() {
		return this.sql_settings;
	}
	
	public MySQL getSQL() {
		return this.mysql;
	}
	
	public Messages getMessages() {
		return this.messages;
	}
	
	public SetupData getSetupData() {
		return this.setupdata;
	}
	
	public Settings getSettings() {
		return this.settings;
	}
	
	public BlockListener getBlocks() {
		return this.blocks;
	}
	
	public KillListener getKills() {
		return this.kills;
	}
	
	/**
	 * Precondition: p must already have an entry from setLevel, otherwise get returns null and
	 * unboxing it throws NullPointerException.
	 */
	public int getLevel(Player p) {
		return this.level.get(p);
	}
	
	public void setLevel(Player p, int value) {
		this.level.remove(p);
		this.level.put(p, value);
		p.setLevel(value);
	}
	
	public void dieLevel(Player p) {
		int oldLevel = this.level.get(p);
		// Cuts the level to about 43 percent, rounding down: 10 / 2.3 = 4.35, stored as 4; levels
		// 0 to 2 all become 0.
		int newLevel = (int) (oldLevel / 2.3);
		this.level.remove(p);
		this.level.put(p, newLevel);
		p.setLevel(newLevel);
	}
	
	public void upLevel(Player p) {
		int oldLevel = this.level.get(p);
		// A record is written only when the new level beats the stored maximum: with a maximum of
		// 5, going from 4 to 5 writes nothing, while going from 5 to 6 writes "6".
		if(this.getSQL().getMaxLevel(p) < oldLevel+1) {
			this.getSQL().setMaxLevel(p, String.valueOf(oldLevel+1));
		}
		this.level.remove(p);
		this.level.put(p, oldLevel + 1);
		p.setLevel(oldLevel+1);
	}
	
	public void kickAll(Player exception) {
		for(Player p : this.getServer().getOnlinePlayers()) {
			if(p.equals(exception))
				continue;
			sendToLobby(p);
		}
	}
	
	private void sendToLobby(Player p) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
	    DataOutputStream out = new DataOutputStream(b);
	    try {
	        // The payload is BungeeCord's Connect subchannel followed by the target server name;
	        // sending it relies on registerChannels having registered the BungeeCord channel.
	        out.writeUTF("Connect");
	        out.writeUTF(this.settings.getHubName());
	    } catch(IOException ioe) {
	        p.kickPlayer("§cDer Server wird gewartet.");
	    }
	    p.sendPluginMessage(this, "BungeeCord", b.toByteArray());
	}
}
