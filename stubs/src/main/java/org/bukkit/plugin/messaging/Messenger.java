// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.plugin.messaging;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {

	private final Set<String> outgoing = new HashSet<String>();

	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
		// There is no check on the channel name; Bukkit rejects reserved or over-long names.
		outgoing.add(plugin.getClass().getName() + " " + channel);
	}

	public boolean isOutgoingChannelRegistered(JavaPlugin plugin, String channel) {
		return outgoing.contains(plugin.getClass().getName() + " " + channel);
	}
}
