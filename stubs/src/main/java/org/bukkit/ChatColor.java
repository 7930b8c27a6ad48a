// Stand-in for Bukkit's ChatColor: colour-code translation.
package org.bukkit;

import java.util.regex.*;

/**
 * Unlike Bukkit's enum, this holds no colours.
 */
public class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE)
				.matcher(text).replaceAll(code -> "\u00A7" + code.group(1).toLowerCase());
	}
}
