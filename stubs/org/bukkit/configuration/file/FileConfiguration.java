// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

// "key: value" lines, which Properties reads
public class FileConfiguration extends Properties {
	final File file;

	public FileConfiguration(File file) {
		super(new Properties());
		this.file = file;
		try (InputStream in = getClass().getResourceAsStream("/config.yml");
				Reader reader = file.exists() ? new FileReader(file) : new StringReader("")) {
			defaults.load(in);
			load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean getBoolean(String path) {
		return Boolean.parseBoolean(getProperty(path));
	}

	public String getString(String path) {
		return getProperty(path);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		if (value) {
			// putAll overwrites values read from the file with the defaults, while Bukkit's
			// copyDefaults keeps values already set.
			putAll(defaults);
		}
	}

	public void save() {
		try (PrintStream out = new PrintStream(file)) {
			new TreeSet<>(keySet()).forEach(key -> out.println(key + ": " + get(key)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
