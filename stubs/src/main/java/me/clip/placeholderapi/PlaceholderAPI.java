// Stand-in for PlaceholderAPI with no expansions but the player's name: other placeholders stay as they are.
package me.clip.placeholderapi;

import org.bukkit.entity.*;

public class PlaceholderAPI {

	public static String setPlaceholders(Player player, String text) {
		return text.replace("%player_name%", player.getName());
	}
}
