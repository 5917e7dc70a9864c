// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.*;

public class Event {
	final Player player;

	public Event(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Only prints; unlike Bukkit, a cancel is never stored and does not stop the action.
	 */
	public void setCancelled(boolean cancel) {
		if (cancel) {
			System.out.println("cancelled");
		}
	}
}
