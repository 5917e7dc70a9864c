/*
 * Grants or revokes flight for players outside creative mode depending on whether their inventory
 * holds a skull item whose display name contains the dark purple configured name, as decided by
 * the plugin's holds method. Picking up, dropping and clicking the named skull into a container
 * each re-run that check, and a message is sent whenever flight changes. Shift-clicking the named
 * item is cancelled, as is right-clicking a block while holding it.
 */
package me.___soul_.core;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

public class Inventoryevent implements Listener {
	
/**
 * Looks up the already loaded plugin instance, so this listener must be created after the plugin
 * class is loaded, as registerEvents does.
 */
private  main plugin = main.getPlugin(main.class);
	
	boolean nightFlyOnly = plugin.nightFlyOnly;
	ConsoleCommandSender consoleSender = Bukkit.getServer().getConsoleSender();
	/**
	 * Built once at construction from the config key name, prefixed with the dark purple colour
	 * code, so later config changes are not seen here; holds builds the same string, so a name
	 * Wings matches only text containing the colour code followed by Wings.
	 */
	String itemName = ChatColor.DARK_PURPLE+ plugin.getConfig().getString("name");
		
	
	
	@EventHandler
	public void PickupItem(PlayerPickupItemEvent event) {
	
			Player player = event.getPlayer();
			ItemStack item = event.getItem().getItemStack();
			for(int i=0; i<player.getInventory().getContents().length; i++){	
				// The picked-up stack is tested on its own because the pickup event fires before
				// the stack enters the inventory, so holds would not see it yet.
				if(item.getType().equals(Material.SKULL_ITEM) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(itemName)) {
		 		if(!player.getAllowFlight() && player.getGameMode() != (GameMode.CREATIVE)) {
		 			player.sendMessage(ChatColor.AQUA + "flight enabled");
		 			player.setAllowFlight(true);
		 			break;
		 		}
				}
		 	 	 // Grants flight when a matching skull is already in the inventory; break ends the
		 	 	 // slot loop once flight is set.
		 	 	 if(!player.getInventory().contains(i) && plugin.holds(player)) {
		 		if(!player.getAllowFlight() && player.getGameMode() != (GameMode.CREATIVE)) {
		 			player.sendMessage(ChatColor.AQUA + "flight enabled");
		 			player.setAllowFlight(true);
		 			break;
		 		}
		 		
		 	 	 }
		 	 	 // Flight is removed only when holds finds no matching skull and the player is not
		 	 	 // in creative, where the game mode controls flight.
		 	 	 if(!player.getInventory().contains(i) && !plugin.holds(player)) {
		 			if(player.getAllowFlight() && player.getGameMode() != (GameMode.CREATIVE)) {
		 			player.setAllowFlight(false);
		 			player.sendMessage(ChatColor.RED + "flight disable");
		 			}
		 		}
			}
	}

	@EventHandler
	public void dropitem(PlayerDropItemEvent event) {
	
			Player player = event.getPlayer();
			ItemStack item = event.getItemDrop().getItemStack();
			for(int i=0; i<player.getInventory().getContents().length; i++){	
				// Only a dropped named skull triggers a recheck; dropping any other item leaves
				// flight alone.
				if(item.getType().equals(Material.SKULL_ITEM) && item.getItemMeta().getDisplayName() != null && item.getItemMeta().getDisplayName().contains(itemName)) {
					 if(!player.getInventory().contains(i) && plugin.holds(player)) {
				 		if(!player.getAllowFlight() && player.getGameMode() != (GameMode.CREATIVE)) {
				 			player.sendMessage(ChatColor.AQUA + "flight enabled");
				 			player.setAllowFlight(true);
				 			break;
				 		}
				 	 	 }else if(!player.getInventory().contains(i) && !plugin.holds(player)) {
				 			if(player.getAllowFlight() && player.getGameMode() != (GameMode.CREATIVE)) {
				 			player.setAllowFlight(false);
				 			player.sendMessage(ChatColor.RED + "flight disable");
				 			}
				 		}
				 	}
				}
			}
	
	
	@EventHandler
	public void ScanItem(InventoryClickEvent event) {
		Player player = (Player) event.getWhoClicked();
		String title = player.getOpenInventory().getTopInventory().getTitle();
		
		// if item not Null
		if (event.getCurrentItem() != null) {
			if(event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().hasDisplayName() &&
					event.getCurrentItem().getItemMeta().getDisplayName().contains(itemName)) {
				// Cancelling the shift-click stops the named item from being quick-moved between
				// the player inventory and an open container.
				if(event.isShiftClick() == true) {
					event.setCancelled(true);
				}
			}
			//Create a side that adds flight when player put it in a chest
			if(event.getCursor().hasItemMeta() && event.getCursor().getItemMeta().hasDisplayName() && event.getCursor().getItemMeta().getDisplayName().contains(itemName)) {
				// String.contains is case-sensitive substring matching, so a top inventory titled
				// Large chest matches through chest.
				if(title.contains("chest") || title.contains("shulker")
						|| title.contains("furnace") || title.contains("enderchest")
						|| title.contains("dispenser") || title.contains("dropper")
						|| title.contains("hopper")){
					for(int i=0; i<player.getInventory().getContents().length; i++){	
					 	 // Rechecks holds when the named item on the cursor is clicked inside a
					 	 // container, enabling or disabling flight as in the pickup handler.
					 	 if(!player.getInventory().contains(i) && plugin.holds(player)) {
					 		if(!player.getAllowFlight() && player.getGameMode() != (GameMode.CREATIVE)) {
					 			player.sendMessage(ChatColor.AQUA + "flight enabled");
					 			player.setAllowFlight(true);
					 			break;
					 		}
					 		
					 	 }
					 	 else if(!player.getInventory().contains(i) && !plugin.holds(player)) {
					 			if(player.getAllowFlight() && player.getGameMode() != (GameMode.CREATIVE)) {
					 			player.setAllowFlight(false);
					 			player.sendMessage(ChatColor.RED + "flight disable");
					 			}

					 		}
						}
				}
			}
		}	
	}
	
	
	@EventHandler
	public void onPlayerUse(PlayerInteractEvent event) {
	 Player player = event.getPlayer();
	 
	 // Only right clicks on blocks are cancelled, which stops the named skull from being used on a
	 // block, such as being placed; right clicks in the air pass through.
	 if(event.getAction() == Action.RIGHT_CLICK_BLOCK) {
      if(player.getItemInHand().hasItemMeta() && player.getItemInHand().getItemMeta().hasDisplayName() && player.getItemInHand().getItemMeta().getDisplayName().contains(itemName)) {
          event.setCancelled(true); 
      }
  }
	}
}
