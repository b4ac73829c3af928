// Stand-in for the Bukkit 1.8 API (stubs/): only what GunGame calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Nested maps addressed by dotted paths; a missing key reads as null, false or 0. */
public abstract class FileConfiguration {

	protected Map<Object, Object> root = new LinkedHashMap<Object, Object>();

	public Object get(String path) {
		Object node = root;
		for(String key : path.split("\\.")) {
			if(!(node instanceof Map))
				return null;
			node = ((Map<?, ?>) node).get(key);
		}
		// A nested section comes back as a plain Map, where Bukkit returns a ConfigurationSection.
		return node;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/** A stored double is truncated. */
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<Object, Object> node = root;
		for(int i = 0; i < keys.length - 1; i++) {
			if(!(node.get(keys[i]) instanceof Map))
				node.put(keys[i], new LinkedHashMap<Object, Object>());
			node = (Map<Object, Object>) node.get(keys[i]);
		}
		// A null value is stored under the key; Bukkit removes the key instead.
		node.put(keys[keys.length - 1], value);
	}

	public void createSection(String path) {
		set(path, new LinkedHashMap<Object, Object>());
	}

	public abstract void save(File file) throws IOException;
}
