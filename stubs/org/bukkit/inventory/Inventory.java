// Stand-in for the Bukkit server: the 36 slots of a player's inventory.
package org.bukkit.inventory;

public class Inventory {

	ItemStack[] slots = new ItemStack[36];

	public ItemStack[] getContents() {
		return slots.clone();
	}

	public void setContents(ItemStack[] items) {
		slots = items.clone();
	}
}
