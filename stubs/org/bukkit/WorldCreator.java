// Stand-in for the Bukkit server.
package org.bukkit;

public class WorldCreator {

	private final String name;
	/**
	 * Never read, unlike Bukkit's.
	 */
	private WorldType type;

	public WorldCreator(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}

	public WorldCreator type(WorldType type) {
		this.type = type;
		return this;
	}
}
