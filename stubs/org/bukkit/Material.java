// Stand-in for the Bukkit server.
package org.bukkit;

public enum Material {
	STONE, WATER_BUCKET, WEB, BOAT
}
