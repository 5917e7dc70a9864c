// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.*;

public class Inventory {
	final ItemStack[] contents;
	final String title;

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	public ItemStack[] getContents() {
		return contents;
	}

	public boolean contains(int id) {
		return Arrays.stream(contents).anyMatch(stack -> stack != null && stack.getType().getId() == id);
	}

	/**
	 * A null material gives a NullPointerException in this stub, where Bukkit throws
	 * IllegalArgumentException.
	 */
	public boolean contains(Material material) {
		return contains(material.getId());
	}

	public String getTitle() {
		return title;
	}
}
