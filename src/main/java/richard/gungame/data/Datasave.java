/*
 * Wraps one YAML file: the constructor copies the jar's default of the same name into place when
 * the file is absent, then loads it into cfg, which subclasses read and save writes back whole.
 */
package richard.gungame.data;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file of the plugin. An absent file is first copied from the default of the same name
 * in the plugin jar, when the jar holds one.
 */
public class Datasave {
	
	protected File file;
	protected FileConfiguration cfg;
	
	public Datasave(String folder, String fileName) {
		file = new File(folder, fileName);
		try(InputStream defaults = getClass().getResourceAsStream("/" + fileName)) {
			if(!file.exists() && defaults != null) {
				// Files.copy fails when the parent folder is missing, so it is created first.
				file.getParentFile().mkdirs();
				Files.copy(defaults, file.toPath());
			}
		} catch(IOException e) {
			e.printStackTrace();
		}
		cfg = YamlConfiguration.loadConfiguration(file);
	}
	
	public void save() {
		try {
			cfg.save(file);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
}
