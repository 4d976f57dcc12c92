// Stand-in for the Bukkit server: static access to the one running Server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class Bukkit {

	public static Server server = new Server();

	public static World getWorld(String name) {
		return server.worlds.get(name);
	}

	/**
	 * Ignores the creator's world type; Bukkit generates the world with it.
	 */
	public static World createWorld(WorldCreator creator) {
		World world = new World(creator.name());
		server.worlds.put(world.getName(), world);
		return world;
	}

	public static Inventory createInventory(Player owner, InventoryType type, String title) {
		return new Inventory();
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
