/*
 * Remembers each player's main-world location and inventory in two static maps, read back when an
 * MLG ends; a player never set gives null.
 */
package Config;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class PlayerMainWorld {

	/**
	 * Nothing here removes an entry; set replaces it.
	 */
	private static HashMap<Player, Location> locations = new HashMap<>();
	private static HashMap<Player, Inventory> inventories = new HashMap<>();

	public static void setLocation(Player p, Location l) {
		locations.put(p, l);
	}

	public static Location getLocation(Player p) {
		return locations.get(p);
	}

	public static void setInventory(Player p, Inventory inv) {
		inventories.put(p, inv);
	}

	public static Inventory getInventory(Player p) {
		return inventories.get(p);
	}
}
