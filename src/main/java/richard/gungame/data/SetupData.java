/*
 * Keeps arena setup state in Data/setup.yml. It holds three progress flags (joinable, spawn set,
 * no-PvP zone set) and three stored positions: the spawn and two zone corners, named one and two.
 * Each position is stored as world name, x, y, z, yaw and pitch keys. On read, these keys are
 * rebuilt into a Location, and the world is found by name through the server. Every setter writes
 * its keys and saves at once, so changes persist without a separate flush.
 */
package richard.gungame.data;

import org.bukkit.Location;

import richard.gungame.GunGame;

public class SetupData extends Datasave {
	
	public SetupData() {
		super("plugins/GunGame/Data", "setup.yml");
		// Defaults are written only when the file does not exist yet. An existing file is left as
		// it is, so keys it lacks are not filled in.
		if(!file.exists()) {
			createSetupState();
			createDefaultLocations();
		}
	}
	
	public boolean isJoinable() {
		return cfg.getBoolean("setup.joinable");
	}
	
	public boolean isSpawnConfigured() {
		return cfg.getBoolean("setup.spawn");
	}
	
	public boolean isNoPvPZoneConfigured() {
		return cfg.getBoolean("setup.nopvp");
	}
	
	// An x coordinate of 0 is treated as the unset default
	public boolean isNoPvPOneConfigured() {
		if(cfg.getInt("locations.pvpfree.one.x") == 0)
			return false;
		else
			return true;
	}
	
	/**
	 * Uses the same check for corner two, so a corner really placed at x = 0 also reads as
	 * unconfigured.
	 */
	public boolean isNoPvPTwoConfigured() {
		if(cfg.getInt("locations.pvpfree.two.x") == 0)
			return false;
		else
			return true;
	}
	
	public Location getSpawn() {
		// The world is looked up by its stored name. Yaw and pitch are stored as doubles and cast
		// back to float for the Location constructor.
		return new Location(GunGame.instance.getServer().getWorld(cfg.getString("locations.spawn.worldname")), cfg.getDouble("locations.spawn.x"), cfg.getDouble("locations.spawn.y"), cfg.getDouble("locations.spawn.z"), (float) cfg.getDouble("locations.spawn.yaw"), (float) cfg.getDouble("locations.spawn.pitch"));
	}
	
	public Location[] getNoPvPZone() {
		
		// Index 0 holds corner one and index 1 holds corner two. Both are rebuilt even when unset,
		// which gives the default 0, 0, 0 in world "world".
		Location[] locs = new Location[2];
		
		locs[0] = new Location(GunGame.instance.getServer().getWorld(cfg.getString("locations.pvpfree.one.worldname")), cfg.getDouble("locations.pvpfree.one.x"), cfg.getDouble("locations.pvpfree.one.y"), cfg.getDouble("locations.pvpfree.one.z"), (float) cfg.getDouble("locations.pvpfree.one.yaw"), (float) cfg.getDouble("locations.pvpfree.one.pitch"));
		locs[1] = new Location(GunGame.instance.getServer().getWorld(cfg.getString("locations.pvpfree.two.worldname")), cfg.getDouble("locations.pvpfree.two.x"), cfg.getDouble("locations.pvpfree.two.y"), cfg.getDouble("locations.pvpfree.two.z"), (float) cfg.getDouble("locations.pvpfree.two.yaw"), (float) cfg.getDouble("locations.pvpfree.two.pitch"));
		
		return locs;
		
	}
	
	public void setJoinable(boolean bool) {
		cfg.set("setup.joinable", bool);
		save();
	}
	
	public void setSpawn(Location loc) {
		// Storing the spawn also sets setup.spawn to true, so isSpawnConfigured follows from this
		// call. The corner setters do not do this: their flag is changed only through
		// setNoPvPZoneConfigured.
		cfg.set("locations.spawn.worldname", loc.getWorld().getName());
		cfg.set("locations.spawn.x", loc.getX());
		cfg.set("locations.spawn.y", loc.getY());
		cfg.set("locations.spawn.z", loc.getZ());
		cfg.set("locations.spawn.yaw", loc.getYaw());
		cfg.set("locations.spawn.pitch", loc.getPitch());
		cfg.set("setup.spawn", true);
		save();
	}
	
	public void setNoPvPZoneConfigured(boolean bool) {
		cfg.set("setup.nopvp", bool);
		save();
	}
	
	public void setNoPvPZoneOne(Location one) {
		// Leaves setup.nopvp untouched. Only setNoPvPZoneConfigured and createSetupState write
		// that flag.
		cfg.set("locations.pvpfree.one.worldname", one.getWorld().getName());
		cfg.set("locations.pvpfree.one.x", one.getX());
		cfg.set("locations.pvpfree.one.y", one.getY());
		cfg.set("locations.pvpfree.one.z", one.getZ());
		cfg.set("locations.pvpfree.one.yaw", one.getYaw());
		cfg.set("locations.pvpfree.one.pitch", one.getPitch());
		save();
	}
	
	public void setNoPvPZoneTwo(Location two) {
		cfg.set("locations.pvpfree.two.worldname", two.getWorld().getName());
		cfg.set("locations.pvpfree.two.x", two.getX());
		cfg.set("locations.pvpfree.two.y", two.getY());
		cfg.set("locations.pvpfree.two.z", two.getZ());
		cfg.set("locations.pvpfree.two.yaw", two.getYaw());
		cfg.set("locations.pvpfree.two.pitch", two.getPitch());
		save();
	}

	/**
	 * All three flags start as false, so a fresh file reads as not joinable, with no spawn and no
	 * zone configured.
	 */
	private void createSetupState() {
		cfg.createSection("setup.joinable");
		cfg.set("setup.joinable", false);
		cfg.createSection("setup.spawn");
		cfg.set("setup.spawn", false);
		cfg.createSection("setup.nopvp");
		cfg.set("setup.nopvp", false);
		save();
	}
	
	/**
	 * Every position starts at 0, 0, 0 with yaw and pitch 0 in world "world". The zero x is what
	 * isNoPvPOneConfigured and isNoPvPTwoConfigured treat as unset.
	 */
	private void createDefaultLocations() {
		cfg.createSection("locations.spawn.worldname");
		cfg.set("locations.spawn.worldname", "world");
		cfg.createSection("locations.spawn.x");
		cfg.set("locations.spawn.x", 0);
		cfg.createSection("locations.spawn.y");
		cfg.set("locations.spawn.y", 0);
		cfg.createSection("locations.spawn.z");
		cfg.set("locations.spawn.z", 0);
		cfg.createSection("locations.spawn.yaw");
		cfg.set("locations.spawn.yaw", 0);
		cfg.createSection("locations.spawn.pitch");
		cfg.set("locations.spawn.pitch", 0);
		cfg.createSection("locations.pvpfree.one.worldname");
		cfg.set("locations.pvpfree.one.worldname", "world");
		cfg.createSection("locations.pvpfree.one.x");
		cfg.set("locations.pvpfree.one.x", 0);
		cfg.createSection("locations.pvpfree.one.y");
		cfg.set("locations.pvpfree.one.y", 0);
		cfg.createSection("locations.pvpfree.one.z");
		cfg.set("locations.pvpfree.one.z", 0);
		cfg.createSection("locations.pvpfree.one.yaw");
		cfg.set("locations.pvpfree.one.yaw", 0);
		cfg.createSection("locations.pvpfree.one.pitch");
		cfg.set("locations.pvpfree.one.pitch", 0);
		cfg.createSection("locations.pvpfree.two.worldname");
		cfg.set("locations.pvpfree.two.worldname", "world");
		cfg.createSection("locations.pvpfree.two.x");
		cfg.set("locations.pvpfree.two.x", 0);
		cfg.createSection("locations.pvpfree.two.y");
		cfg.set("locations.pvpfree.two.y", 0);
		cfg.createSection("locations.pvpfree.two.z");
		cfg.set("locations.pvpfree.two.z", 0);
		cfg.createSection("locations.pvpfree.two.yaw");
		cfg.set("locations.pvpfree.two.yaw", 0);
		cfg.createSection("locations.pvpfree.two.pitch");
		cfg.set("locations.pvpfree.two.pitch", 0);
		// Saves once after every key is set, so the new file holds the full default layout.
		save();
	}

}
