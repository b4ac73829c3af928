// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Objective {

	private String displayName;
	private DisplaySlot displaySlot;
	final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();

	Objective(String name) {
		this.displayName = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		// Another objective can keep the same slot; Bukkit takes the slot away from it.
		this.displaySlot = slot;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}

	/** The entries that have a score, highest score first, as a sidebar shows them. */
	public List<String> getEntries() {
		List<String> entries = new ArrayList<String>(scores.keySet());
		entries.sort((a, b) -> scores.get(b) - scores.get(a));
		return entries;
	}
}
