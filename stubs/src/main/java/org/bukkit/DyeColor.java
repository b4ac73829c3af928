// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit;

public enum DyeColor {
	BLACK(15);

	private final byte woolData;

	private DyeColor(int woolData) {
		this.woolData = (byte) woolData;
	}

	public byte getWoolData() {
		return woolData;
	}
}
