/*
 * Refreshes a sidebar for every living online player every 20 ticks after a 100-tick delay, and
 * pins each such player's world at time 6000. Each refresh builds a brand new scoreboard from the
 * player's current level, kill count, world name and level record.
 */
package richard.gungame;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Sideboard {
	
	public static Sideboard instance;

	public Sideboard() {
		instance = this;
		GunGame.instance.getServer().getScheduler().runTaskTimer(GunGame.instance, new Runnable() {

			@Override
			public void run() {
				for(Player p : GunGame.instance.getServer().getOnlinePlayers()) {
					if(p.getHealth() == 0) // Do not check for players who are dead
						continue;
					p.getWorld().setTime(6000);
					sendScoreboard(p);
				}
			}
			
		}, 100, 20);
	}
	
	public void sendScoreboard(Player p) {
		ScoreboardManager sm = GunGame.instance.getServer().getScoreboardManager();
		Scoreboard board = sm.getNewScoreboard();
		
		Objective obj = board.registerNewObjective("aaa", "bbb");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("§f§l" + GunGame.instance.getSettings().getName());
		
		// Entries are keyed by their text, so each spacer uses a different number of spaces and
		// each value carries its own colour code, which keeps equal numbers from merging into one
		// line; scores 13 down to 2 fix the order from the top.
		Score spacer01 = obj.getScore("§f    ");
		spacer01.setScore(13);
		
		Score level_name = obj.getScore("§fLevel§7:");
		level_name.setScore(12);
		// getLevel throws if the player has no level entry yet, so setLevel must have run for
		// every player the timer reaches.
		Score level = obj.getScore("§6" + GunGame.instance.getLevel(p));
		level.setScore(11);
		
		Score spacer02 = obj.getScore("§f   ");
		spacer02.setScore(10);
		
		Score kills_name = obj.getScore("§fKills§7:");
		kills_name.setScore(9);
		Score kills = obj.getScore("§e" + GunGame.instance.getSQL().getKills(p));
		kills.setScore(8);
		
		Score spacer03 = obj.getScore("§f  ");
		spacer03.setScore(7);
		
		Score map_name = obj.getScore("§fMap§7:");
		map_name.setScore(6);
		Score map = obj.getScore("§d" + p.getWorld().getName());
		map.setScore(5);
		
		Score spacer04 = obj.getScore("§f ");
		spacer04.setScore(4);
		
		Score maxlevel_name = obj.getScore("§fLevel Rekord§7:");
		maxlevel_name.setScore(3);
		Score maxlevel = obj.getScore("§c" + GunGame.instance.getSQL().getMaxLevel(p));
		maxlevel.setScore(2);
		
		p.setScoreboard(board);
	}
}
