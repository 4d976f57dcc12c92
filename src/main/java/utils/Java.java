/*
 * Tells whether a string parses as an int: "20" gives true, "x" false.
 */
package utils;

public class Java {

	public static boolean isInt(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
