// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.event;

/** Every event here can be cancelled; the server reads isCancelled after the handlers ran. */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
