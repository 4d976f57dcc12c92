// Stand-in for the Bukkit server.
package org.bukkit.event.inventory;

public enum InventoryType {
	PLAYER
}
