/*
 * Sends text to a command sender: one message, or each line of a usage list in order.
 */
package Commands;

import java.util.ArrayList;

import org.bukkit.command.CommandSender;

public class CommandUtils {

	public static void messageToSender(CommandSender sender, String message) {
		sender.sendMessage(message);
	}

	public static void sendCorrectUsage(CommandSender sender, ArrayList<String> usage) {
		for (String line : usage) {
			sender.sendMessage(line);
		}
	}
}
