// Stand-in for the Bukkit server: the plug-in, its declared commands and its config in plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	public String name;
	public Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return Bukkit.server;
	}

	public FileConfiguration getConfig() {
		// Bukkit's getConfig also applies defaults from the plug-in's bundled config.yml; this
		// does not.
		if (config == null) config = new FileConfiguration(new File(getServer().plugins, name + "/config.yml"));
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}
}
