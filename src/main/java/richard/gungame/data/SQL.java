/*
 * Reads the database address and login from plugins/GunGame/mysql.yml, a path relative to the
 * working directory; an absent key gives null, or 0 for the port.
 */
package richard.gungame.data;

/**
 * Where the MySQL database is and how to log in to it.
 */
public class SQL extends Datasave {
	
	public SQL() {
		super("plugins/GunGame", "mysql.yml");
	}
	
	public String getHost() {
		return cfg.getString("host");
	}
	
	public int getPort() {
		return cfg.getInt("port");
	}
	
	public String getDatabase() {
		return cfg.getString("database");
	}
	
	public String getUser() {
		return cfg.getString("user");
	}
	
	public String getPassword() {
		return cfg.getString("password");
	}
	
}
