package github.starozytnysky.RankJoinMessages.lib.remain;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public final class Remain {

	/**
	 * A copy, safe to walk while players join or quit.
	 */
	public static Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(Bukkit.getOnlinePlayers());
	}
}
