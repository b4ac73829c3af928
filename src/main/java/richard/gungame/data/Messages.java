/*
 * Reads chat texts and switches from messages.yml through the inherited cfg. The boolean getters
 * return stored flags as they are. Each string getter first removes the ´, ' and ` characters and
 * then turns '&' codes into chat colors. Values are read from cfg on every call rather than kept
 * in fields here.
 */
package richard.gungame.data;

import org.bukkit.ChatColor;

public class Messages extends Datasave {
	
	public Messages() {
		super("plugins/GunGame", "messages.yml");
	}
	
	public boolean usePrefix() {
		return cfg.getBoolean("enable_prefix");
	}
	
	// Strips quote characters and translates '&' color codes
	public String getPrefix() {
		// For example, a stored value '&aGunGame' has its quotes removed and is returned as
		// §aGunGame, which shows the word in green.
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("prefix").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public boolean getTellTeams() {
		return cfg.getBoolean("tell_teams");
	}
	
	public String getInNoPvPZoneMessage() {
		// Uses the same cleanup as getPrefix. Each message getter below differs only in the key it
		// reads.
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("no_pvp_zone").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getTeamsMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("teams_message").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getSuicideMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("suicide").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getKilledMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("killed").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getGotKilledMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("got_killed").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getNoPermissionsMessage() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("no_perms").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
}
