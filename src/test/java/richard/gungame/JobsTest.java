/*
 * End-to-end tests: each drives ConsoleServer through ServerTest.run with console lines and checks
 * the printed output, and some read the tables through query. Most start from SETUP, which leaves
 * a spawn at 5 70 5 and a zone from 10,10 to 20,20; every test begins with fresh files and tables.
 */
package richard.gungame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

/**
 * One test for each job of the plug-in, run as a player would on the console server.
 */
class JobsTest extends ServerTest {
	
	/**
	 * The zone greeting exactly as printed, with prefix and line break, for whole-output
	 * comparisons.
	 */
	static final String ZONE = PREFIX + "§aDu bist in der PvP freien Zone.\n";
	
	@Test
	void startWritesTheFilesAndCreatesTheTables() throws Exception {
		for(String name : new String[] { "messages.yml", "settings.yml", "mysql.yml", "Data/setup.yml" })
			assertTrue(new File("plugins/GunGame", name).exists(), name);
		// The tables exist after enabling but hold no rows until someone joins.
		assertEquals("0", query("SELECT COUNT(*) FROM MaxLevel"));
		assertEquals("0", query("SELECT COUNT(*) FROM Kills"));
	}
	
	@Test
	void setupSendsTheOthersToTheHubClosesTheServerAndOpensTheMenu() {
		run(SETUP);
		run("join Bob");
		// The player already online is sent to the lobby, a new one is refused, and the admin sees
		// the setup menu instead.
		String printed = run("Admin /setup", "join Carl", "show Admin");
		assertPrinted(printed, "[Bob] BungeeCord: Connect lobby", "Carl refused", "Admin open \"Setup\": STAINED_GLASS_PANE \" \", ENDER_PEARL \"§5Spawn-Punkt\" DURABILITY 1, ");
		assertNotPrinted(printed, "[Admin] BungeeCord");
	}
	
	@Test
	void spawnItemSetsTheSpawnWhereTheClickerStands() {
		// The spawn is where the admin stood when clicking slot 1, not where the admin died, so
		// the respawn lands at 5 70 5.
		String printed = run("join Admin gg.setup", "move Admin 5 70 5", "Admin /setup", "click Admin 1", "move Admin 0 64 0", "die Admin", "show Admin");
		assertPrinted(printed, "[Admin] " + PREFIX + "§aDer Einstiegspunkt wurde hierhin gesetzt.", "Admin: level 0, health 20.0, food 20, at world 5.0 70.0 5.0,");
	}
	
	@Test
	void noPvPItemSendsTheClickableCorners() {
		assertPrinted(run("join Admin gg.setup", "Admin /setup", "click Admin 4"), "[Admin] [ECKPUNKT I] (/p1) [ECKPUNKT II] (/p2)\n");
	}
	
	@Test
	void cornersMakeTheZoneOnceBothAreSet() {
		// The admin stands at -5,-5 for the first corner; the other player joined at 0,64,0, which
		// lies inside once the second corner is 5,5.
		String printed = run("join Admin gg.setup", "join Eve gg.setup", "move Admin -5 64 -5", "Admin /p1", "Admin /p1");
		assertPrinted(printed, "Der erste Eckpunkt wurde festgelegt.", "Der erste Eckpunkt wurde geändert.");
		// One corner alone makes no zone, so the hit goes through.
		assertEquals("hit\n", run("hit Admin Eve"));
		assertPrinted(run("move Admin 5 64 5", "Admin /p2"), "Der zweite Eckpunkt wurde festgelegt.");
		assertPrinted(run("hit Admin Eve"), "hit cancelled\n");
	}
	
	@Test
	void finishOpensTheServerOnlyWithSpawnAndZone() throws Exception {
		String refusal = "Du musst zuerst den Spawn und die PvP freie Zone definieren.";
		run("join Admin gg.setup");
		assertPrinted(run("Admin /setup", "click Admin 7", "join Bob"), refusal, "Bob refused");
		// Spawn alone is refused, just as nothing at all is.
		assertPrinted(run("Admin /setup", "click Admin 1", "Admin /setup", "click Admin 7", "join Bob"), refusal, "Bob refused");
		String printed = run("move Admin 10 64 10", "Admin /p1", "move Admin 20 64 20", "Admin /p2", "Admin /setup", "click Admin 7", "join Bob");
		assertPrinted(printed, "Der Server ist nun für Spieler freigegeben.", "[Bob] ");
		// start wipes the files and tables again, so after the restart the spawn is gone and a
		// zone alone is refused.
		stop();
		start();
		run("join Admin gg.setup", "move Admin 10 64 10", "Admin /p1", "move Admin 20 64 20", "Admin /p2");
		assertPrinted(run("Admin /setup", "click Admin 7", "join Bob"), refusal, "Bob refused");
	}
	
	@Test
	void loginGateLetsOnlySetupHoldersInUntilTheServerIsOpen() {
		// Players without gg.setup are kept out until setup is finished; holders of it get in.
		assertPrinted(run("join Bob", "join Eve gg.setup", "show Eve"), "Bob refused: §cError, read below.\n§4Der Server muss noch eingerichtet werden", "Eve: level 0");
		run(SETUP);
		assertPrinted(run("join Bob", "show Bob"), "Bob: level 0");
	}
	
	@Test
	void joinGivesLevelZeroKitSpawnTeamsMessageAndRowsOnce() throws Exception {
		run(SETUP);
		String printed = run("join Bob", "show Bob", "quit Bob", "join Bob");
		assertPrinted(printed, "[Bob] " + PREFIX + "§cTeams sind auf diesem Server verboten.", "Bob: level 0, health 20.0, food 20, at world 5.0 70.0 5.0,", "Bob slot 0: WOOD_AXE\n");
		assertNotPrinted(printed, "joined the game", "left the game");
		assertEquals("1", query("SELECT COUNT(*) FROM MaxLevel WHERE playername = ?", "Bob"));
		assertEquals("1", query("SELECT COUNT(*) FROM Kills WHERE playername = ?", "Bob"));
	}
	
	@Test
	void buildTogglesBlockEdits() {
		run(SETUP);
		// Edits are refused until /build, even for a holder of gg.build.
		assertEquals("cancelled\ncancelled\n", run("break Admin", "place Admin"));
		assertPrinted(run("Admin /build", "break Admin", "place Admin"), "Du kannst nun bauen.\nallowed\nallowed\n");
		assertPrinted(run("Admin /build", "break Admin"), "Du kannst nun nicht mehr bauen.\ncancelled\n");
	}
	
	@Test
	void killLevelsTheKillerUpAndCountsIt() throws Exception {
		run(SETUP);
		run("join Bob", "join Carl");
		String printed = run("kill Bob Carl", "show Bob");
		assertPrinted(printed, "[Bob] " + PREFIX + "§aDu hast einen Spieler getötet.", "[Carl] " + PREFIX + "§cDu wurdest getötet.", "Bob: level 1,", "Bob slot 0: WOOD_AXE DAMAGE_ALL 1\n");
		assertNotPrinted(printed, "slain", "dropped");
		assertEquals("1", query("SELECT kills FROM Kills WHERE playername = ?", "Bob"));
		assertEquals("1", query("SELECT level FROM MaxLevel WHERE playername = ?", "Bob"));
		String suicide = "[Bob] " + PREFIX + "§cDu bist gestorben.\n";
		// A death without a killer and a self-kill print the same suicide message.
		assertEquals(suicide + suicide, run("die Bob", "kill Bob Bob"));
	}
	
	@Test
	void respawnAtTheSpawnWithTheKitOfTheNewLevel() {
		run(SETUP);
		run("join Bob", "join Carl");
		for(int i = 0; i < 10; i++)
			run("kill Bob Carl");
		// After ten kills and one death the level is 4, and the respawn hands out the kit for that
		// level.
		assertPrinted(run("kill Carl Bob", "show Bob"), "Bob: level 4, health 20.0, food 20, at world 5.0 70.0 5.0,", "Bob slot 0: WOOD_AXE DAMAGE_ALL 4\n");
	}
	
	@Test
	void noPvPZoneRefusesHitsAndGreetsOnce() {
		run(SETUP);
		run("join Bob", "join Carl");
		assertEquals("hit\n", run("hit Bob Carl"));
		// Only the step into the zone greets; the second step is already inside.
		assertEquals("[Bob] " + ZONE, run("move Bob 15 64 15", "move Bob 16 64 16"));
		// Each attacker gets the greeting as the refusal message: one player is inside the zone
		// and the other at 0,64,0 outside, and either side being in the zone cancels.
		assertEquals("[Bob] " + ZONE + "hit cancelled\n[Carl] " + ZONE + "hit cancelled\n", run("hit Bob Carl", "hit Carl Bob"));
	}
	
	@Test
	void hungerNeverDrops() {
		run("join Admin gg.setup");
		assertPrinted(run("hunger Admin", "show Admin"), "cancelled\n", "food 20,");
	}
	
	@Test
	void itemsStayPut() {
		run("join Admin gg.setup");
		// Dropping, a hopper transfer and a click in the player's own inventory are all expected
		// to be cancelled.
		assertEquals("cancelled\ncancelled\ncancelled\n", run("drop Admin", "hopper", "click Admin 0"));
	}
	
	@Test
	void sidebarShowsLevelKillsMapAndRecordEverySecondAtNoon() {
		run(SETUP);
		run("join Bob", "join Carl", "kill Bob Carl");
		// Four seconds of ticks show neither the sidebar nor the noon time; six show both.
		assertNotPrinted(run("wait 4", "show Bob"), "sidebar", "time 6000");
		assertPrinted(run("wait 2", "show Bob"), "time 6000", "Bob sidebar: §f§l§6GunGame | §f     | §fLevel§7: | §61 | §f    | §fKills§7: | §e1 | §f   | §fMap§7: | §dworld | §f  | §fLevel Rekord§7: | §c1\n");
	}
	
}
