// Stand-in for the Bukkit server: CraftBukkit's shaded jline log.
package org.bukkit.craftbukkit.libs.jline.internal;

public class Log {

	public static void info(Object... messages) {
		StringBuilder line = new StringBuilder("[INFO]");
		for (Object message : messages) line.append(' ').append(message);
		System.err.println(line);
	}
}
