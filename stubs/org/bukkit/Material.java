// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE, SKULL_ITEM;

	public int getId() {
		return this == SKULL_ITEM ? 397 : ordinal();
	}
}
