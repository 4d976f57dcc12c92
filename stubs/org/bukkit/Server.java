// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names, then runs what players do, a typed line each.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, while Bukkit's Server is an interface that the server software implements.
 */
public class Server {

	public File plugins = new File("plugins");
	public JavaPlugin plugin;
	public Map<String, Player> players = new LinkedHashMap<>();
	Map<String, World> worlds = new HashMap<>();
	PluginManager pluginManager = new PluginManager();
	CommandSender console = message -> System.out.println(message);

	Server() {
		worlds.put("world", new World("world"));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@SuppressWarnings("unchecked")
	public void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.name = (String) yml.get("name");
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) plugin.commands.put(name, new Command());
		// Goes straight to onEnable; Bukkit calls onLoad first.
		plugin.onEnable();
	}

	public void run(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		if (words.length >= 2 && words[1].startsWith("/")) {
			String label = words[1].substring(1);
			Command command = plugin.getCommand(label);
			if (command == null) System.out.println("Unknown command /" + label);
			else command.executor.onCommand(words[0].equals("console") ? console : player(words[0]), command, label, Arrays.copyOfRange(words, 2, words.length));
		} else if (words.length == 3 && words[1].equals("fall")) {
			EntityDamageEvent e = new EntityDamageEvent(player(words[0]), EntityDamageEvent.DamageCause.FALL, Double.parseDouble(words[2]));
			pluginManager.callEvent(e);
			System.out.println(words[0] + " takes " + (e.isCancelled() ? 0.0 : e.getDamage()) + " damage");
		} else if (words.length == 2 && words[1].equals("place")) {
			Player p = player(words[0]);
			System.out.println(words[0] + " right-clicks a block with " + p.getInventory().getItemInHand());
			pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.getInventory().getItemInHand()));
		} else System.out.println("Lines: NAME /mlg ARGS | console /mlg ARGS | NAME fall N | NAME place | stop");
	}

	Player player(String name) {
		return players.computeIfAbsent(name, n -> {
			System.out.println(n + " joined the game");
			// Every new player joins at 0 64 0 in world, fixed values rather than a saved position
			// as in Bukkit.
			return new Player(n, new Location(worlds.get("world"), 0, 64, 0));
		});
	}

	public static void main(String[] args) throws Exception {
		Bukkit.server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				Bukkit.server.run(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Bukkit.server.plugin.onDisable();
	}
}
