// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public CommandExecutor getExecutor() {
		// This is null until setExecutor is called; Bukkit defaults the executor to the owning
		// plugin.
		return executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
