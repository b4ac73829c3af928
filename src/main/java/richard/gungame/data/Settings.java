/*
 * Reads hub address, hub name, hub port and a name from settings.yml. Text values get the same
 * cleanup as the message getters: quote characters are removed, then '&' color codes are
 * translated.
 */
package richard.gungame.data;

import org.bukkit.ChatColor;

public class Settings extends Datasave {
	
	public Settings() {
		super("plugins/GunGame", "settings.yml");
	}
	
	public String getHubIP() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("hub_ip").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public String getHubName() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("hub_name").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
	public int getHubPort() {
		// The port is returned as an int without any cleanup, since only string values go through
		// color translation.
		return cfg.getInt("hub_port");
	}
	
	public String getName() {
		return ChatColor.translateAlternateColorCodes('&', cfg.getString("name").replaceAll("´", "").replaceAll("'", "").replaceAll("`", ""));
	}
	
}
