/*
 * Takes away flight, with a red chat notice, from a dying player who was allowed to fly and is not
 * in creative mode; others are left as they are.
 */
package me.___soul_.core;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * The skull drops on death, so flight goes too.
 */
public class ondeath implements Listener {

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		Player player = event.getEntity();
		if(player.getAllowFlight() && player.getGameMode() != (GameMode.CREATIVE)) {
			player.setAllowFlight(false);
			player.sendMessage(ChatColor.RED + "flight disable");
		}
	}
}
