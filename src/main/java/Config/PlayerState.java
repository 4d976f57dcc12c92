/*
 * Defines the states a player can be in and keeps, in static maps keyed by Player, each player's
 * current state plus the height and item type of their running MLG. mlg sets the type, height and
 * state when an MLG starts, and readers such as isState fall back to NORMAL for players with no
 * entry.
 */
package Config;

import MLG.Main;

import java.util.HashMap;

import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;

public enum PlayerState {
	NORMAL, ONETIME, TRAIN, RELOAD;
	
	static Main pl = Main.plugin;
	private static HashMap<Player, PlayerState> playerStates = new HashMap<>();
	private static HashMap<Player, Integer> heights = new HashMap<>();
	private static HashMap<Player, String> types = new HashMap<>();
	
	public static void setState(Player p, PlayerState s) {
		try {
			playerStates.put(p, s);
		} catch (Exception e) {
			Log.info("This State or Player does not exist");
		}
	}
	
	public static PlayerState getState(Player p){
		return playerStates.getOrDefault(p, NORMAL);	// No recorded state: NORMAL
	}
	
	public static boolean isState(Player p, PlayerState s) {
		if (getState(p) == s) return true;
		return false;
	}
	
	public static void setHeight(Player p, int i) {
		heights.put(p, i);
	}
	
	public static int getHeight(Player p) {
		// Unboxing throws a NullPointerException for a player whose height was never set.
		return heights.get(p);
	}
	
	public static void setType(Player p, String s) {
		types.put(p, s);
	}
	
	public static String getType(Player p) {
		// Returns null for a player who has never started an MLG.
		return types.get(p);
	}
}
