/*
 * Tests the rules beneath the jobs: command refusals, when the record is written, how giveArmour
 * maps a level to a kit and where the zone's borders lie, partly by calling plugin methods
 * directly.
 */
package richard.gungame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

import richard.gungame.listeners.KillListener;

/**
 * The rules that the jobs rest on.
 */
class RulesTest extends ServerTest {
	
	@Test
	void commandsRefuseTheConsoleStrangersAndArguments() {
		run(SETUP);
		run("join Bob");
		String console = "[console] §cDieses Kommando kann nur von einem Spieler ausgeführt werden.\n";
		// The console, a player without rights and extra arguments each get their own refusal,
		// checked for each command.
		assertEquals(console + console + console, run("console /setup", "console /build", "console /p1"));
		String noPerms = "[Bob] " + PREFIX + "§cDazu hast du keine Rechte.\n";
		assertEquals(noPerms + noPerms + noPerms, run("Bob /setup", "Bob /build", "Bob /p1"));
		assertEquals("[Admin] " + PREFIX + "§cFalsches Syntax. Benutze §f/setup§c.\n[Admin] " + PREFIX + "§cFalsches Syntax. Benutze §f/build§c.\n", run("Admin /setup now", "Admin /build now"));
	}
	
	@Test
	void recordIsWrittenOnlyWhenBeaten() throws Exception {
		run(SETUP);
		// Two kills make the record 2; the death lowers the level, so the kill after it does not
		// beat 2.
		run("join Bob", "join Carl", "kill Bob Carl", "kill Bob Carl", "kill Carl Bob", "kill Bob Carl");
		assertEquals("2", query("SELECT level FROM MaxLevel WHERE playername = ?", "Bob"));
		run("kill Bob Carl", "kill Bob Carl");
		assertEquals("3", query("SELECT level FROM MaxLevel WHERE playername = ?", "Bob"));
	}
	
	@Test
	void kitFollowsTheLevelUpToTheLastEntry() {
		run("join Admin gg.setup");
		Player admin = server.getOnlinePlayers().iterator().next();
		String diamond = "DIAMOND_HELMET PROTECTION_ENVIRONMENTAL 5, DIAMOND_CHESTPLATE PROTECTION_ENVIRONMENTAL 5, DIAMOND_LEGGINGS PROTECTION_ENVIRONMENTAL 5, DIAMOND_BOOTS PROTECTION_ENVIRONMENTAL 5";
		// Each row is a level, the expected slot 0 item and the expected armour; 1000 lies far
		// past the last kit entry.
		String[][] kits = { { "1000", "DIAMOND_SWORD DAMAGE_ALL 5", diamond }, { "6", "WOOD_SWORD", "-, -, -, -" }, { "12", "WOOD_SWORD DAMAGE_ALL 5", "LEATHER_HELMET, -, -, -" } };
		for(String[] kit : kits) {
			// Sets the level directly and calls giveArmour without a death or respawn.
			GunGame.instance.setLevel(admin, Integer.parseInt(kit[0]));
			GunGame.instance.getKills().giveArmour(admin);
			assertPrinted(run("show Admin"), "Admin slot 0: " + kit[1] + "\n", "Admin armour (helmet to boots): " + kit[2] + "\n");
		}
	}
	
	@Test
	void zoneLiesBetweenTheCornersInTheirWorld() {
		run("join Admin gg.setup", "move Admin 20 64 20", "Admin /p1", "move Admin 10 64 10");
		KillListener kills = GunGame.instance.getKills();
		World world = server.getWorld("world");
		// Only the first corner is set, so nothing lies in a zone yet.
		assertFalse(kills.isInNoPvPZone(new Location(world, 15, 64, 15)));
		run("Admin /p2");
		assertTrue(kills.isInNoPvPZone(new Location(world, 15, 64, 15)));
		// Height 200 still counts because only x and z are tested, and a point on the corners'
		// edge is inside.
		assertTrue(kills.isInNoPvPZone(new Location(world, 10, 200, 20)));
		assertFalse(kills.isInNoPvPZone(new Location(world, 21, 64, 15)));
		assertFalse(kills.isInNoPvPZone(new Location(world, 15, 64, 9.5)));
		// Another world is outside even with matching x and z.
		assertFalse(kills.isInNoPvPZone(new Location(new World("nether"), 15, 64, 15)));
	}
	
}
