package Config;

import MLG.Main;

import java.util.ArrayList;

import org.bukkit.entity.Player;

/**
 * Keeps each player's MLG history in the plugin config under MLG.Stats.Player.<name>, keyed by
 * player name.
 */
public class Stats {
	
	static Main pl = Main.plugin;
	
	public static void addMLG(Player p, String item, int height, boolean success){
		// Config Structure:
		// >MLG and //>> means a "node" in the config
		//  >Stats //>Player //>> Player_name //>> Times //>> <number of times a player did an mlg> //
		//  >>History //>>> <number of mlg(s)>
		//  >>> Item //>>> <viceversa> //>>> Height //>>> <viceversa> //>>> Success - true or false
		// History leaves from 1 to ... infinite MLGs
		// every leave contains:
		// Item: <the item used to do the mlg>
		// Height: <the height the mlg was done at>
		// Success: <boolean whether the mlg was a success or fail>
		// success rate and average height are stored in config as well for later use
		
		if (!pl.getConfig().contains("MLG.Stats.Player." + p.getName() + ".Times")) {
			pl.getConfig().set("MLG.Stats.Player." + p.getName() + ".Times", 0);
			pl.saveConfig();
		}
		
		// History is 1-based, so the first MLG is stored under History.1.
		int times = pl.getConfig().getInt("MLG.Stats.Player." + p.getName() + ".Times") +1;
		
		pl.getConfig().set("MLG.Stats.Player." + p.getName() + ".History." + times + ".Item", item);
		pl.getConfig().set("MLG.Stats.Player." + p.getName() + ".History." + times + ".Height", height);
		pl.getConfig().set("MLG.Stats.Player." + p.getName() + ".History." + times + ".Success", success);
		// Times is raised only after the entry is written, so readers can walk History.1 through
		// History.<Times>.
		pl.getConfig().set("MLG.Stats.Player." + p.getName() + ".Times", times);
		pl.saveConfig();
	}
	
	public static int getMLGCount(Player p) {
		
		// Returns 0 when the player has no recorded MLGs.
		return pl.getConfig().getInt("MLG.Stats.Player." + p.getName() + ".Times");
	}
	
	public static String getMLGItem(Player p, int time) {
		return pl.getConfig().getString("MLG.Stats.Player." + p.getName() + ".History." + time + ".Item");
	}
	
	public static Integer getMLGHeight(Player p, int time) {
		return pl.getConfig().getInt("MLG.Stats.Player." + p.getName() + ".History." + time + ".Height");
	}
	
	public static boolean getMLGSuccess(Player p, int time) {
		return pl.getConfig().getBoolean("MLG.Stats.Player." + p.getName() + ".History." + time + ".Success");
	}
	
	/**
	 * This and the average height are 0 until calculateAverageStats has run for the player.
	 */
	public static Integer getSuccessRate(Player p) {
		return pl.getConfig().getInt("MLG.Stats.Player." + p.getName() + ".SuccessRate");
	}
	
	public static Integer getAverageHeight(Player p) {
		return pl.getConfig().getInt("MLG.Stats.Player." + p.getName() + ".AverageHeight");
	}

	/**
	 * Needs at least one MLG; with none, the height division throws ArithmeticException. For
	 * example, heights 10, 20 and 25 with two successes give rate 67 and height 18.
	 */
	public static void calculateAverageStats(Player p) {
		ArrayList<Integer> heights = new ArrayList<>();
		int height = 0;
		int success = 0;
		
		for (int i = 1; i <= getMLGCount(p); i++) {
			heights.add(getMLGHeight(p, i));
			height += getMLGHeight(p, i);
			if (getMLGSuccess(p, i)) success++;
		}
		
		// The cast to double avoids integer division, which would turn 2/3 into 0 instead of about
		// 66.7.
		pl.getConfig().set("MLG.Stats.Player." + p.getName() + ".SuccessRate", (int) Math.round((double) success / getMLGCount(p) * 100));
		// Integer division drops the remainder, so 55/3 is stored as 18.
		pl.getConfig().set("MLG.Stats.Player." + p.getName() + ".AverageHeight", height / heights.size());
		pl.saveConfig();
	}
}
