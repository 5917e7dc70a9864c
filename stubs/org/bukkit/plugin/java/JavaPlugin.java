// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

public class JavaPlugin {
	FileConfiguration config;

	/**
	 * Reads config.yml at construction, while Bukkit reads it on the first getConfig call.
	 */
	public JavaPlugin() {
		reloadConfig();
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(Bukkit.getServer().plugin);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public Logger getLogger() {
		return new Logger(null, null) {
			@Override
			public void log(LogRecord record) {
				System.out.println(record.getMessage());
			}
		};
	}

	public File getDataFolder() {
		return new File("plugins", getServer().description.getProperty("name"));
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public void saveConfig() {
		config.save();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
