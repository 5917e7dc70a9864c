// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE, RED_MUSHROOM, SKULL_ITEM;

	public int getId() {
		return this == SKULL_ITEM ? 397 : this == RED_MUSHROOM ? 40 : ordinal();
	}
}
