/*
 * Loads the MLG plug-in once into Bukkit.server and drives it with typed lines such as "bob /mlg
 * water 20", "bob fall 5" or "eve place", then checks the printed text or a player's items.
 * Players, worlds and the config file persist across tests, so each test uses its own player name
 * and does not depend on test order.
 */
package MLG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Console text printed while the plug-in was enabled, checked by enable().
	 */
	static String enabled;

	interface Job {
		void run() throws Exception;
	}

	@BeforeClass
	public static void load() throws Exception {	// The plug-in's state is static: the server loads it once
		// The config file then lands in the temporary folder, so each run starts with no stats.
		Bukkit.server.plugins = folder.getRoot();
		enabled = run(() -> Bukkit.server.load());
	}

	static String run(Job job) throws Exception {	// What the server prints while the job runs
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			job.run();
		} finally {
			// Restored even when the job throws, so later output is not swallowed.
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Runs the lines in order under one capture, so the result holds the output of the whole
	 * sequence.
	 */
	static String run(String... lines) throws Exception {
		return run(() -> {
			for (String line : lines) Bukkit.server.run(line);
		});
	}

	static ItemStack[] held(String name) {
		// Empty slots are dropped, so index 0 is the first filled slot.
		return Arrays.stream(Bukkit.server.players.get(name).getInventory().getContents()).filter(Objects::nonNull).toArray(ItemStack[]::new);
	}

	@Test
	public void enable() {
		assertTrue(enabled.contains("MLG enabled!"));
		assertNotNull(Bukkit.server.plugin.getCommand("mlg"));
		assertNotNull(Bukkit.getWorld("mlg"));
	}

	@Test
	public void helpAndRefusals() throws Exception {
		assertTrue(run("ann /mlg").contains("[ann]   §c/mlg help - Show that help"));
		assertTrue(run("ann /mlg help").contains("[ann]   §c/mlg help - Show that help"));
		assertTrue(run("console /mlg stats").contains("§4Only Player can use that Command!"));
		assertTrue(run("ann /mlg jump 3").contains("[ann] §cSorry, something gone wrong"));
	}

	@Test
	public void start() throws Exception {
		// 20 blocks above the flat ground at y 4 gives y 24; the player then holds only the water
		// bucket.
		assertTrue(run("bob /mlg water 20").contains("bob teleported to mlg 0 24 0"));
		assertEquals(1, held("bob").length);
		assertEquals(Material.WATER_BUCKET, held("bob")[0].getType());
		assertTrue(run("bob /mlg web 20").contains("You are already doing an MLG!"));
		assertTrue(run("cid /mlg water x").contains("Please enter a valid number!"));
		assertTrue(run("bob /mlg WEB 20", "bob fall 5").contains("bob teleported to world 0 64 0"));	// Capitals are the same subcommand
		assertTrue(run("cid /mlg Water x").contains("Please enter a valid number!"));
	}

	@Test
	public void failure() throws Exception {
		String out = run("dan fall 10");	// Not in an MLG: the damage stands
		// Equality, not contains: the plug-in prints nothing for a fall outside an MLG.
		assertEquals("dan joined the game\ndan takes 10.0 damage\n", out);
		out = run("dan /mlg water 30", "dan fall 10");
		assertTrue(out.contains("dan teleported to world 0 64 0"));
		assertEquals(Material.STONE, held("dan")[0].getType());
		assertTrue(out.contains("dan§c just failed a §4water§c MLG from §c§430"));
		// The fall that ends the MLG is cancelled or zeroed, so dan takes no damage.
		assertTrue(out.contains("dan takes 0.0 damage"));
	}

	@Test
	public void success() throws Exception {
		// place right-clicks a block with the item in hand, which ends the boat MLG as a success.
		String out = run("eve /mlg boat 20", "eve place");
		assertTrue(out.contains("eve teleported to world 0 64 0"));
		assertEquals(Material.STONE, held("eve")[0].getType());
		assertTrue(out.contains("eve§a just did a §2boat§a MLG from §220"));
	}

	@Test
	public void stats() throws Exception {	// Each MLG is recorded in the config
		assertTrue(run("fay /mlg stats").contains("You havent done any MLGs so far."));
		String out = run("fay /mlg web 20", "fay place", "fay /mlg water 30", "fay fall 10", "fay /mlg stats", "fay /mlg stats times");
		// One success from 20 and one failure from 30: rate 1 of 2 = 50, average (20 + 30) / 2 =
		// 25.
		assertTrue(out.contains("[fay] Success Rate: 50\n[fay] Average Height: 25"));
		assertTrue(out.contains("You have already made §42 §bMLGs"));
		// Newest first, numbered from the oldest: #2 is the failed water MLG, #1 the web one.
		assertTrue(run("fay /mlg stats last 2").matches("(?s).*MLG #2 - §l§4FAILED:\n.*Water§l§c MLG from §l§430.*MLG #1 - §l§aSUCCESS:\n.*Web§l§a MLG from §l§220.*"));
		assertTrue(run("fay /mlg stats last 5").contains("Until now you have just done §42§c MLGs"));
	}

	@Test
	public void stop() throws Exception {
		run("gus /mlg water 20");
		// Disabling sends gus home with the stone back and warns him; a fall afterwards still does
		// no damage.
		String out = run(() -> Bukkit.server.plugin.onDisable());
		assertTrue(out.contains("gus teleported to world 0 64 0"));
		assertTrue(out.contains("[gus] §f[§bMLG§f] §bThe plugin is stopping"));
		assertEquals(Material.STONE, held("gus")[0].getType());
		assertTrue(run("gus fall 10").contains("gus takes 0.0 damage"));
	}
}
