package github.starozytnysky.RankJoinMessages.lib;

import org.bukkit.entity.Player;
import org.bukkit.metadata.MetadataValue;

public final class PlayerUtil {

	public static boolean hasPerm(Player player, String permission) {
		return player.hasPermission(permission);
	}

	/**
	 * True when the "vanished" metadata that vanish plugins set holds a true value.
	 */
	public static boolean isVanished(Player player) {
		for (MetadataValue value : player.getMetadata("vanished"))
			if (value.asBoolean())
				return true;
		return false;
	}
}
