// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	final ItemStack current;
	final boolean shift;

	public InventoryClickEvent(Player player, ItemStack current, boolean shift) {
		super(player);
		this.current = current;
		this.shift = shift;
	}

	/**
	 * Bukkit returns a HumanEntity here; this stub returns a Player.
	 */
	public Player getWhoClicked() {
		return getPlayer();
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public ItemStack getCursor() {
		return getPlayer().cursor;
	}

	public boolean isShiftClick() {
		return shift;
	}
}
