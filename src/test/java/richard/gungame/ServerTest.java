/*
 * Base of the tests: start wipes the plugin folder and the tables, then loads the plugin into a
 * fresh ConsoleServer whose output goes into a buffer; run feeds lines and returns only what they
 * printed, and query reads the database the plugin uses.
 */
package richard.gungame;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import console.ConsoleServer;
import richard.gungame.data.SQL;

/**
 * Starts the stand-in server with the plug-in from the class path, on fresh files and tables, and
 * feeds it console lines. Needs the MariaDB of stubs/mariadb.
 */
abstract class ServerTest {
	
	/** Admin sets the spawn at 5 70 5 and the zone from 10 64 10 to 20 64 20, then opens the server. */
	static final String[] SETUP = { "join Admin gg.setup gg.build", "move Admin 5 70 5", "Admin /setup", "click Admin 1", "move Admin 10 64 10", "Admin /p1", "move Admin 20 64 20", "Admin /p2", "Admin /setup", "click Admin 7" };
	/**
	 * The message prefix as printed, prepended to expected messages.
	 */
	static final String PREFIX = "§8[§6GunGame§8] ";
	
	ConsoleServer server;
	private ByteArrayOutputStream out;
	
	@BeforeEach
	void start() throws Exception {
		delete(new File("plugins"));
		// query runs new SQL(), which copies mysql.yml back from the class path after the delete,
		// so the drop hits the database the plugin will use.
		query("DROP TABLE IF EXISTS MaxLevel, Kills");
		out = new ByteArrayOutputStream();
		server = new ConsoleServer(new PrintStream(out, true, "UTF-8"));
		// The test class loader supplies plugin.yml and the main class.
		server.load(getClass().getClassLoader());
	}
	
	@AfterEach
	void stop() {
		server.stop();
	}
	
	/** What the server prints for these lines. */
	String run(String... lines) {
		// The buffer offset before the lines keeps earlier output out; an exception inside execute
		// shows up as an Error line rather than a throw.
		int from = out.size();
		for(String line : lines)
			server.execute(line);
		return new String(out.toByteArray(), from, out.size() - from, StandardCharsets.UTF_8);
	}
	
	static void assertPrinted(String printed, String... expected) {
		for(String text : expected)
			assertTrue(printed.contains(text), "expected " + text + " in:\n" + printed);
	}
	
	static void assertNotPrinted(String printed, String... unexpected) {
		for(String text : unexpected)
			assertFalse(printed.contains(text), "unexpected " + text + " in:\n" + printed);
	}
	
	/** The first column of the first row, or null; runs on the database that the plug-in uses. */
	static String query(String sql, String... params) throws Exception {
		SQL settings = new SQL();
		try(Connection connection = DriverManager.getConnection("jdbc:mysql://" + settings.getHost() + ":" + settings.getPort() + "/" + settings.getDatabase(), settings.getUser(), settings.getPassword());
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for(int i = 0; i < params.length; i++)
				statement.setString(i + 1, params[i]);
			// Statements without a result set, such as DROP, give null.
			if(!statement.execute())
				return null;
			ResultSet result = statement.getResultSet();
			return result.next() ? result.getString(1) : null;
		}
	}
	
	private static void delete(File file) {
		// listFiles is null for a plain or missing file; children go first because a non-empty
		// directory is not deleted.
		File[] children = file.listFiles();
		if(children != null)
			for(File child : children)
				delete(child);
		file.delete();
	}
	
}
