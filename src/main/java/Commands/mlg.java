/*
 * Handles the /mlg command for players: with no arguments or "help" it prints help, "water", "web"
 * or "boat" with a height start a one-time MLG, and "stats" reports records read from Stats.
 * Arguments pass through a chain of guard checks before the switch, so the item cases can rely on
 * args[1] being present and accepted by Java.isInt. Starting an MLG first sets the static item,
 * then tpMLG saves the player's location and inventory through PlayerMainWorld, hands over the
 * item and teleports into the world named "mlg", and finally PlayerState records the type and the
 * ONETIME state.
 */
package Commands;

import Config.PlayerMainWorld;
import Config.PlayerState;
import Config.Stats;

import MLG.Main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import utils.Java;

public class mlg implements CommandExecutor {

	/**
	 * Second words accepted after "stats"; anything else gets the usage text.
	 */
	private static ArrayList <String> correctStatsArgs = new ArrayList <String> (Arrays.asList("last", "times"));
	private static ArrayList <String> correctCmdArgs = new ArrayList <String> (Arrays.asList("water", "web", "boat", "help", "stats"));
	private static ArrayList <String> correctOneArgs = new ArrayList <String> (Arrays.asList("water", "web", "boat"));
	private static ArrayList <String> correctTwoArgs = new ArrayList <String> (Arrays.asList("stats", "help"));
	/**
	 * Subcommands that begin an MLG; these are the ones blocked while the player is already in
	 * ONETIME state.
	 */
	private static ArrayList <String> startsMLGArgs = new ArrayList <String> (Arrays.asList("water", "web", "boat"));
	private static ArrayList <String> correctUsage = new ArrayList <String> (Arrays.asList("§cSorry, something gone wrong", "§cType §4/mlg help §c help"));

	/**
	 * Item handed out by tpMLG; each MLG case must set it before calling tpMLG, since it is shared
	 * by every call.
	 */
	private static ItemStack item;

	public static HashMap <Player, Location> mlgLocations;
	public static HashMap<Player, Inventory> mlgInventories;
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		if (!(sender instanceof Player)) {
			CommandUtils.messageToSender(sender, Main.pr + "§4Only Player can use that Command!");
			return false;
		}
		
		Player p = (Player) sender;
		
		if (args.length < 1) {
			p.sendMessage(ChatColor.BLUE + "----- MLG v.1 by pixelsmith -----");
			p.sendMessage("");
			p.sendMessage("§l§cCommands: ");
			p.sendMessage("  §c/mlg <water/web/boat> <height> - Onetime MLG");
			p.sendMessage("  §c/mlg stats - Average Stats");
			p.sendMessage("  §c/mlg stats last <times> - Shows the stats of the last <times> MLGs");
			p.sendMessage("  §c/mlg help - Show that help");
			return false;
		}
		
		// Keeps a player from starting a second MLG while one is still running, because the first
		// saved location and inventory would be overwritten.
		if (startsMLGArgs.contains(args[0].toLowerCase()) && PlayerState.isState(p, PlayerState.ONETIME)){
			CommandUtils.messageToSender(sender, Main.pr + "§4You are already doing an MLG!");
			return false;
		}
		
		// Only rejects a present but non-numeric height; a missing height is caught by the next
		// check.
		if (startsMLGArgs.contains(args[0].toLowerCase()) && args.length >= 2 && !Java.isInt(args[1])) {
			CommandUtils.messageToSender(sender, Main.pr + "§cPlease enter a valid number!");
			return false;
		}
				
		// Every subcommand except "stats" and "help" needs a second argument, so "/mlg water"
		// alone gets the usage text.
		if (!correctTwoArgs.contains(args[0].toLowerCase()) && args.length < 2) {
			CommandUtils.sendCorrectUsage(sender, correctUsage);
			return false;
		}
		
		if (!correctOneArgs.contains(args[0].toLowerCase()) && args.length < 1) {
			CommandUtils.sendCorrectUsage(sender, correctUsage);
			return false;
		}
		
		if (!correctCmdArgs.contains(args[0].toLowerCase())) {
			CommandUtils.sendCorrectUsage(sender, correctUsage);
			return false;
		}
	
		// By here args[0] is one of the five known subcommands.
		switch (args[0].toLowerCase()) {
		
		case "help":
			p.sendMessage(ChatColor.BLUE + "----- MLG v.1 by pixelsmith -----");
			p.sendMessage("");
			p.sendMessage("§l§cCommands: ");
			p.sendMessage("  §c/mlg <water/web/boat> <height> - Onetime MLG");
			p.sendMessage("  §c/mlg stats - Average Stats");
			p.sendMessage("  §c/mlg stats last <times> - Shows the stats of the last <times> MLGs");
			p.sendMessage("  §c/mlg help - Show that help");
			break;

		case "water":
			item = new ItemStack(Material.WATER_BUCKET);
			tpMLG(p, args[1]);
			// Type and state are recorded after the teleport; the stored type string is what later
			// appears as the item in the stats history.
			PlayerState.setType(p, "water");
			PlayerState.setState(p, PlayerState.ONETIME);
			break;
			
		case "web":
			item = new ItemStack(Material.WEB);
			tpMLG(p, args[1]);
			PlayerState.setType(p, "web");
			PlayerState.setState(p, PlayerState.ONETIME);
			break;
			
		case "boat":
			item = new ItemStack(Material.BOAT);
			tpMLG(p, args[1]);
			PlayerState.setType(p, "boat");
			PlayerState.setState(p, PlayerState.ONETIME);
			break;
			
		case "stats":
			if (args.length < 2) {
				// calculateAverageStats divides by the MLG count, so a player with no recorded
				// MLGs has to be stopped here first.
				if (Stats.getMLGCount(p) == 0) {
					p.sendMessage(Main.pr + "§cYou havent done any MLGs so far. Type §4mlg water/web/boat <height> §c to get started.");
					return false;
				}

				Stats.calculateAverageStats(p);
				p.sendMessage(Main.pr + "-- Stats of " + p.getDisplayName() + " --");
				p.sendMessage("");
				p.sendMessage("Success Rate: " + Stats.getSuccessRate(p));
				p.sendMessage("Average Height: " + Stats.getAverageHeight(p));
				return true;
			}
			
			if (!correctStatsArgs.contains(args[1].toLowerCase())) {
				CommandUtils.sendCorrectUsage(sender, correctUsage);
				return false;
			}
			
			switch (args[1].toLowerCase()) { // Actual start of /mlg stats
			
			case "times":
				p.sendMessage(Main.pr + "§bYou have already made §4" + Stats.getMLGCount(p) + " §bMLGs");
				break;
			
			case "last":
				
				if (args.length < 3 || !Java.isInt(args[2])) {
					CommandUtils.messageToSender(sender, Main.pr + "§cPlease enter a valid number");
					return false;
				}
				
				// Example: with 3 recorded MLGs, "/mlg stats last 5" stops here, while "last 2"
				// passes.
				if (Integer.valueOf(args[2]) > Stats.getMLGCount(p)) {
					p.sendMessage(Main.pr + "§cUntil now you have just done §4" + Stats.getMLGCount(p) + "§c MLGs");
					return false;
				}
				
				p.sendMessage(Main.pr + "-- Stats of " + p.getDisplayName() + " --");
				// Walks from the newest entry backwards; with 5 MLGs and "last 2", i takes the
				// values 5 and 4.
				for (int i = Stats.getMLGCount(p); i > Stats.getMLGCount(p) - Integer.valueOf(args[2]); i--){
					String colorbright;
					String colordark;
					String success;
					
					if (Stats.getMLGSuccess(p, i)) {
						colorbright = "§l§a";
						colordark = "§l§2";
						success = " - §l§aSUCCESS:";
					} else {
						colorbright = "§l§c";
						colordark = "§l§4";
						success = " - §l§4FAILED:";
					}
					
					p.sendMessage("  MLG #" + i + success);
					// Capitalises the stored item name, so "water" prints as "Water".
					p.sendMessage("    " + colordark + Stats.getMLGItem(p, i).substring(0, 1).toUpperCase() + Stats.getMLGItem(p, i).substring(1) + colorbright + " MLG from " + colordark + Stats.getMLGHeight(p, i) + colorbright + " blocks above ground");
					p.sendMessage("");
				}	
				break;
			}
			break;
		}
		return false;
	}
	
	/**
	 * Must be called after item is set; s is assumed to be an integer already checked by
	 * onCommand.
	 */
	public void tpMLG(Player p, String s) {
		int height = Integer.valueOf(s);
		
		Location loc = p.getLocation(); // Save players location
		Location mlgLoc = p.getLocation();
		mlgLoc.setWorld(Bukkit.getWorld("mlg"));
		// Keeps the player's X and Z but places them 4 blocks above the chosen height, so "/mlg
		// water 20" puts them at Y 24 in the mlg world.
		mlgLoc.setY(height +4);
		
		// The inventory is copied into a separate inventory before clearing, so the items can be
		// restored from PlayerMainWorld afterwards.
		Inventory inv = Bukkit.createInventory(p, InventoryType.PLAYER, p.getName());
		inv.setContents(p.getInventory().getContents());
		
		p.getInventory().clear(); // Clear Inventory and
		p.getInventory().setItemInHand(item); // Give the MLG item
		p.teleport(mlgLoc);

		PlayerMainWorld.setLocation(p, loc);
		PlayerMainWorld.setInventory(p, inv);
		PlayerState.setHeight(p, height);
	}
}
