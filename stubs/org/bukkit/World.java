// Stand-in for the Bukkit server: a world by name; no terrain is simulated.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class World {

	private final String name;

	World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<>();
		for (Player p : Bukkit.server.players.values()) if (p.getLocation().getWorld() == this) players.add(p);
		return players;
	}

	/**
	 * Only prints; Bukkit rebuilds the chunk's blocks.
	 */
	public boolean regenerateChunk(int x, int z) {
		System.out.println("Chunk " + x + " " + z + " of " + name + " regenerated");
		return true;
	}
}
