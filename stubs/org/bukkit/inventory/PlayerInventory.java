// Stand-in for the Bukkit server: a player's inventory, the first slot held in hand.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	public void clear() {
		slots = new ItemStack[36];
	}

	/**
	 * Always slot 0; Bukkit uses the selected hotbar slot.
	 */
	public ItemStack getItemInHand() {
		return slots[0];
	}

	public void setItemInHand(ItemStack item) {
		slots[0] = item;
	}
}
