// Bukkit API stand-in.
package org.bukkit;

import java.io.*;
import java.util.*;

import net.md_5.bungee.api.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;

public class Server {
	public final Properties description = new Properties();
	public JavaPlugin plugin;
	public long time;
	final Map<String, Player> players = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();
	final List<Runnable> timers = new ArrayList<>();
	/**
	 * A delay of zero or less never fires here, since the first decrement already passes zero,
	 * while Bukkit runs such a task on the next tick.
	 */
	final BukkitScheduler scheduler = (plugin, task, delay, period) -> {
		long[] wait = {delay};
		timers.add(() -> {
			if (--wait[0] == 0) {
				wait[0] = period;
				task.run();
			}
		});
	};

	public static void main(String[] args) throws Exception {
		Bukkit.server = new Server();
		Bukkit.server.run();
	}

	void run() throws Exception {
		String yml = new Scanner(getClass().getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
		description.load(new StringReader(yml));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] word = input.nextLine().split(" ", 4);
			if (yml.contains("\n  " + word[0] + ":")) {
				plugin.onCommand(getConsoleSender(), () -> word[0], word[0], Arrays.copyOfRange(word, 1, word.length));
			} else if (word[0].equals("tick")) {
				for (int i = Integer.parseInt(word[1]); i > 0; i--) {
					time++;
					timers.forEach(Runnable::run);
				}
			} else if (word[0].matches("pickup|drop|open|click|use|die|gamemode")) {
				play(players.computeIfAbsent(word[1], Player::new), word);
			} else {
				System.out.println("Unknown command");
			}
		}
		plugin.onDisable();
	}

	void play(Player player, String[] word) throws Exception {
		ItemStack[] slots = player.getInventory().getContents();
		switch (word[0]) {
		case "pickup":
			ItemStack stack = new ItemStack(Material.valueOf(word[2]), word.length > 3 ? ChatColor.translateAlternateColorCodes('&', word[3]) : null);
			pluginManager.callEvent(new PlayerPickupItemEvent(player, () -> stack));
			// The stack is added even when a listener cancels the pickup, which in Bukkit would
			// leave it on the ground.
			slots[Arrays.asList(slots).indexOf(null)] = stack;
			break;
		case "drop":
			int from = Integer.parseInt(word[2]);
			ItemStack dropped = slots[from];
			slots[from] = null;
			pluginManager.callEvent(new PlayerDropItemEvent(player, () -> dropped));
			break;
		case "open":
			player.top = new Inventory(27, word[2]);
			break;
		case "click":
			int slot = Integer.parseInt(word[2]);
			ItemStack current = slots[slot] == null ? Player.AIR : slots[slot];
			pluginManager.callEvent(new InventoryClickEvent(player, current, word.length > 3));
			if (word.length < 4) {
				slots[slot] = player.cursor == Player.AIR ? null : player.cursor;
				player.cursor = current;
			}
			break;
		case "use":
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK));
			break;
		case "die":
			pluginManager.callEvent(new PlayerDeathEvent(player));
			Arrays.fill(slots, null);
			break;
		default:
			player.mode = GameMode.valueOf(word[2]);
		}
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public ConsoleCommandSender getConsoleSender() {
		return System.out::println;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
