// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	final Material type;
	final ItemMeta meta;

	public ItemStack(Material type, String name) {
		this.type = type;
		meta = () -> name;
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	/**
	 * True only with a display name set; Bukkit is true for any non-default meta.
	 */
	public boolean hasItemMeta() {
		return meta.hasDisplayName();
	}
}
