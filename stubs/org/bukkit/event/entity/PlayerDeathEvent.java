// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerDeathEvent extends Event {
	public PlayerDeathEvent(Player player) {
		super(player);
	}

	public Player getEntity() {
		return getPlayer();
	}
}
