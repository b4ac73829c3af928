// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
