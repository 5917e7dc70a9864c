// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.*;

public interface BukkitScheduler {
	/**
	 * Returns nothing, where Bukkit's version returns a BukkitTask.
	 */
	void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period);
}
