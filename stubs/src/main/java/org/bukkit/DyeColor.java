// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit;

public enum DyeColor {
	BLACK(0);

	private final byte dyeData;

	private DyeColor(int dyeData) {
		this.dyeData = (byte) dyeData;
	}

	public byte getDyeData() {
		return dyeData;
	}
}
