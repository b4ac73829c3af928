/*
 * Holds one JDBC connection opened in the constructor and shared by every call. The public has,
 * get and set pairs for MaxLevel and Kills all go through get, number and set, which find a row by
 * the player's UUID; set also keeps the stored name current on each write.
 */
package richard.gungame.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

/**
 * The connection to the MySQL database. Each player has one row in MaxLevel and one in Kills,
 * found by UUID, with the name stored beside it.
 */
public class MySQL {
	
	private Connection connection;
	
	public MySQL(String host, int port, String database, String user, String password) {
		try {
			connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
		} catch(SQLException e) {
			e.printStackTrace();
		}
	}
	
	public PreparedStatement prepareStatement(String sql) {
		try {
			return connection.prepareStatement(sql);
		} catch(SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public void update(PreparedStatement statement) {
		try {
			statement.executeUpdate();
			statement.close();
		} catch(SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void close() {
		try {
			connection.close();
		} catch(SQLException e) {
			e.printStackTrace();
		}
	}
	
	public boolean hasMaxLevelEntry(Player p) {
		// False also when the query fails, since get then returns null.
		return get("MaxLevel", "level", p) != null;
	}
	
	public int getMaxLevel(Player p) {
		return number("MaxLevel", "level", p);
	}
	
	public void setMaxLevel(Player p, String level) {
		set("MaxLevel", "level", p, level);
	}
	
	public boolean hasKillsEntry(Player p) {
		return get("Kills", "kills", p) != null;
	}
	
	public int getKills(Player p) {
		return number("Kills", "kills", p);
	}
	
	public void setKills(Player p, String kills) {
		set("Kills", "kills", p, kills);
	}
	
	/**
	 * The player's value in that table, or null when the player has no row there.
	 */
	private String get(String table, String column, Player p) {
		// Table and column come from the literal strings of this class; only the UUID is bound as
		// a parameter. Closing the statement also closes its ResultSet.
		try(PreparedStatement statement = prepareStatement("SELECT " + column + " FROM " + table + " WHERE uuid = ?")) {
			statement.setString(1, p.getUniqueId().toString());
			ResultSet result = statement.executeQuery();
			return result.next() ? result.getString(1) : null;
		} catch(SQLException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * The player's value in that table as a number, 0 when the player has no row there.
	 */
	private int number(String table, String column, Player p) {
		String value = get(table, column, p);
		// Values are kept as text; a stored value that is not an integer throws
		// NumberFormatException here.
		return value == null ? 0 : Integer.parseInt(value);
	}
	
	/**
	 * Updates the player's row when there is one, else inserts it.
	 */
	private void set(String table, String column, Player p, String value) {
		PreparedStatement statement;
		// Each write also rewrites playername, so a renamed player's new name replaces the old
		// one.
		if(get(table, column, p) != null)
			statement = prepareStatement("UPDATE " + table + " SET " + column + " = ?, playername = ? WHERE uuid = ?");
		else
			statement = prepareStatement("INSERT INTO " + table + " (" + column + ", playername, uuid) VALUES (?, ?, ?)");
		// Both statements take value, name and UUID in the same parameter order, so one set of
		// bindings serves either.
		try {
			statement.setString(1, value);
			statement.setString(2, p.getName());
			statement.setString(3, p.getUniqueId().toString());
		} catch(SQLException e) {
			e.printStackTrace();
		}
		update(statement);
	}
	
}
