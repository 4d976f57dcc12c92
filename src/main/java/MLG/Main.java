/*
 * Plugin entry point. On enable it publishes the running instance, wires the mlg command and the
 * death and block listeners, then checks the MLG world. On disable it returns players in the "mlg"
 * world to their saved main-world location and inventory.
 */
package MLG;

import Commands.mlg;

import Config.PlayerMainWorld;
import Config.PlayerState;

import Listener.BlockHandler;
import Listener.DeathHandler;

import World.MLGworld;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Set in onEnable so other classes can reach the plugin instance statically.
	 */
	public static Main plugin;

	/**
	 * Chat prefix put before the plugin's broadcast and player messages.
	 */
	public static String pr = "§f[§bMLG§f] §b";

	@Override
	public void onEnable() {
		plugin = this;

		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(ChatColor.BLUE + "----- MLG v.1 by exampledev -----");
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(ChatColor.RED + "Initializing Commands...");
		getCommand("mlg").setExecutor(new mlg());
		Bukkit.broadcastMessage(ChatColor.RED + "Initializing Listeners...");
		getServer().getPluginManager().registerEvents(new DeathHandler(), this);
		getServer().getPluginManager().registerEvents(new BlockHandler(), this);
		Bukkit.broadcastMessage(ChatColor.RED + "Checking MLG world...");
		MLGworld.checkMLGWorld();
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage(ChatColor.RED + "MLG enabled!");
	}

	@Override
	public void onDisable() {
		for (Player p : Bukkit.getWorld("mlg").getPlayers()) {
			p.teleport(PlayerMainWorld.getLocation(p));
			p.getInventory().setContents(PlayerMainWorld.getInventory(p).getContents());
			// In the RELOAD state, DeathHandler cancels all damage to these players.
			PlayerState.setState(p, PlayerState.RELOAD);
			p.sendMessage(pr + "The plugin is stopping, You have been teleportet back");
		}

	}
}
