// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
	public static final ItemStack AIR = new ItemStack(Material.AIR, null);
	final String name;
	final Inventory inventory = new Inventory(41, null);
	public Inventory top = new Inventory(5, "container.crafting");
	public ItemStack cursor = AIR;
	public GameMode mode = GameMode.SURVIVAL;
	boolean flight;

	public Player(String name) {
		this.name = name;
	}

	public World getWorld() {
		return () -> Bukkit.getServer().time % 24000;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public InventoryView getOpenInventory() {
		return () -> top;
	}

	/**
	 * Always reads slot 0, whereas Bukkit returns the stack in the selected hotbar slot.
	 */
	public ItemStack getItemInHand() {
		ItemStack stack = inventory.getContents()[0];
		return stack == null ? AIR : stack;
	}

	public GameMode getGameMode() {
		return mode;
	}

	public boolean getAllowFlight() {
		return flight;
	}

	public void setAllowFlight(boolean flight) {
		if (flight != this.flight) {
			System.out.println(name + " may fly: " + flight);
		}
		this.flight = flight;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
