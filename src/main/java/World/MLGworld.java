package World;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.WorldCreator;
import org.bukkit.WorldType;

public class MLGworld {

	public static void checkMLGWorld() {
		if (Bukkit.getWorld("mlg") == null) {	// Flat world: its ground is at y 4
			Bukkit.createWorld(new WorldCreator("mlg").type(WorldType.FLAT));
		}
	}

	public static void resetWorld(Location l) {	// Regenerate the chunk the MLG was done in
		// Shifting by 4 turns a block coordinate into a chunk coordinate, 16 blocks per chunk: x
		// -17 gives chunk -2.
		l.getWorld().regenerateChunk(l.getBlockX() >> 4, l.getBlockZ() >> 4);
	}
}
