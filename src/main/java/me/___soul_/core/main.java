/*
 * Plugin entry point that registers the flight listeners, creates the config on first run and
 * answers one info command. holds scans a player's inventory for the named skull and is shared
 * with the listener. When nightflyonly is true, a repeating task ties flight for skull holders to
 * the world's time of day.
 */
package me.___soul_.core;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class main extends JavaPlugin {
	 public class NightFlightTask extends BukkitRunnable implements Runnable {
		
		 @Override
		 public void run() {
		
			for(Player player:Bukkit.getServer().getOnlinePlayers()) {
				
			// World time is the tick of the day; at 14000 a non-creative holder gets flight and
			// the loop breaks, while at 6000 the first branch is skipped and the second removes
			// flight with the daytime message.
			int time = (int) player.getWorld().getTime();
			
			for(int i=0; i<player.getInventory().getContents().length; i++){
			 	 if(!player.getInventory().contains(i) && holds(player)) {
			 		// tick 13500 onwards counts as night
			 		if(time >=13500 && player.getGameMode() != (GameMode.CREATIVE)) {
				 		player.setAllowFlight(true);
				 		break;
			 		}
				}
				if(!player.getInventory().contains(i) && holds(player)) {
			 				if(player.getGameMode() != (GameMode.CREATIVE)) {
			 				if(player.getAllowFlight()) {
				 			player.setAllowFlight(false);
				 			player.sendMessage(ChatColor.RED + "you cannot fly during daytime");
			}
				 
		 	 	 }
				}
			}
		 }
		}
	}
	
	boolean nightFlyOnly = getConfig().getBoolean("nightflyonly");

		public void onEnable() {
			registerEvents();
			configregister();
			getLogger().info("loaded");
			if(nightFlyOnly) {
			// Starts after a 20-tick delay and repeats every 20 ticks, about once a second; it is
			// scheduled only here, so changing the flag takes effect at the next enable.
			getServer().getScheduler().runTaskTimer(this, new NightFlightTask(), 20, 20);
			}
		}

		public void onDisable() {
			// Reloading before saving writes the on-disk contents back out, so in-memory edits are
			// discarded rather than kept.
			this.reloadConfig();
			this.saveConfig();
		}

		@Override
		public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
			if (command.getName().equalsIgnoreCase("PlEX")) {
				sender.sendMessage("this plugin was create by SampleAuthor");
					return true;
			}
		// Returning false for other commands makes Bukkit show that command's usage text.
		return false;
		}
		
		public void registerEvents() {
			PluginManager pm = getServer().getPluginManager();
			pm.registerEvents(new ondeath(), this);
			pm.registerEvents(new Inventoryevent(), this);
		}
		
		public void configregister() {
			// Defaults are copied and saved only when the data folder is missing; an existing
			// folder leaves the config file as it is.
			if(!getDataFolder().exists()) {
				getDataFolder().mkdirs();
				getConfig().options().copyDefaults(true);
				saveConfig();
				}else {
					getLogger().info("config.yml found, now loading!");
				}
		}

		/**
		 * Returns on the first matching skull, skipping empty slots, which are null; the name must
		 * contain the dark purple colour code directly before the configured name, so an
		 * uncoloured copy does not count.
		 */
		boolean holds(Player player) {
			for(ItemStack item : player.getInventory().getContents()) {
				if(item != null && item.getType() == Material.SKULL_ITEM && item.getItemMeta().getDisplayName() != null
						&& item.getItemMeta().getDisplayName().contains(ChatColor.DARK_PURPLE + getConfig().getString("name"))) {
					return true;
				}
			}
			return false;
		}
		

}
