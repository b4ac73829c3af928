// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs the repeating tasks on the ticks that the server counts. */
public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<long[]> timing = new ArrayList<long[]>();
	private long tick;

	/**
	 * No task is returned to cancel; Bukkit's returns a BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		timing.add(new long[] { tick + delay, period });
	}

	/** One server tick: every task that is due runs. */
	public void tick() {
		tick++;
		for(int i = 0; i < tasks.size(); i++) {
			long[] next = timing.get(i);
			if(next[0] <= tick) {
				next[0] += next[1];
				tasks.get(i).run();
			}
		}
	}
}
