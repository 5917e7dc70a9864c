// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.*;

public interface Item {
	ItemStack getItemStack();
}
