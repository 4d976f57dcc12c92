/*
 * Turns a block right-click with an item, by a player in the ONETIME state, into a successful MLG:
 * the click is cancelled, the player gets back the saved main-world position and inventory and the
 * NORMAL state, the success is broadcast with its type and height, the MLG chunk is regenerated
 * and Stats records it.
 */
package Listener;

import Config.PlayerMainWorld;
import Config.PlayerState;
import Config.Stats;

import MLG.Main;

import World.MLGworld;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class BlockHandler implements Listener {

	@EventHandler
	public void onPlace(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getItem() != null
				&& PlayerState.isState(e.getPlayer(), PlayerState.ONETIME)) {	// MLG item placed in time: a successful MLG
			final Player p = e.getPlayer();
			// Read before the teleport, so the chunk reset hits the place where the MLG happened
			// and not the main world.
			Location l = p.getLocation();
			e.setCancelled(true);
			p.teleport(PlayerMainWorld.getLocation(p));		// Teleport player and give inventory of MainWorld
			p.getInventory().setContents(PlayerMainWorld.getInventory(p).getContents());
			PlayerState.setState(p, PlayerState.NORMAL);
			Bukkit.broadcastMessage(Main.pr + p.getDisplayName() + "§a just did a §2" + PlayerState.getType(p) + "§a MLG from §2"
					+ PlayerState.getHeight(p) + "§a Blocks above ground!");
			MLGworld.resetWorld(l);
			Stats.addMLG(p, PlayerState.getType(p), PlayerState.getHeight(p), true);
		}
	}
}
