/*
 * Announces a player's join to all online players, using their personal message from PlayerCache
 * when a database type is set, else the join lines of their best matching rank in Section. Real
 * joins use isVanishAction false, while the vanish listeners call execute directly with true so
 * the message goes out even with vanish support on. Sending is scheduled for later, so the cached
 * message and online state are read after the delay.
 */
package github.starozytnysky.rankjoin.events;

import github.starozytnysky.RankJoinMessages.lib.Common;
import github.starozytnysky.RankJoinMessages.lib.PlayerUtil;
import github.starozytnysky.RankJoinMessages.lib.event.SimpleListener;
import github.starozytnysky.RankJoinMessages.lib.remain.Remain;
import github.starozytnysky.rankjoin.database.PlayerCache;
import github.starozytnysky.rankjoin.files.ConfigFile;
import github.starozytnysky.rankjoin.files.MysqlFile;
import github.starozytnysky.rankjoin.files.Section;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent extends SimpleListener<PlayerJoinEvent> {

	/**
	 * When true, the vanished-player checks below are bypassed.
	 */
	private final boolean isVanishAction;

	public static void message() {

	}

	public JoinEvent(boolean isVanishAction) {
		super(PlayerJoinEvent.class);
		this.isVanishAction = isVanishAction;
	}

    @Override
    public void execute(PlayerJoinEvent event) {

		if (ConfigFile.instance.HIDE_JOIN_MESSAGE)
			event.setJoinMessage("");

		// Runs after a delay of 20, and the player may have left by then, so the online check
		// comes first.
		Common.runLaterAsync(20, () -> {
			if (!event.getPlayer().isOnline())
				return;
			// A stored text of "null" counts as no message, the same as a real null, and falls
			// through to the rank section.
			if (!MysqlFile.getInstance().DATABASE_TYPE.equalsIgnoreCase("none") && PlayerCache.from(
					event.getPlayer()).getJoinMessage() != null && !PlayerCache.from(event.getPlayer()).getJoinMessage().equals("null")) {
				if (ConfigFile.getInstance().VANISH) {
					if (this.isVanishAction || !PlayerUtil.isVanished(event.getPlayer()))
						for (Player online : Remain.getOnlinePlayers())
							Common.tellNoPrefix(online, PlaceholderAPI.setPlaceholders(event.getPlayer(), PlayerCache.from(event.getPlayer()).getJoinMessage()).replace("{player}", event.getPlayer().getName()));
				} else {
					for (Player online : Remain.getOnlinePlayers())
							Common.tellNoPrefix(online, PlaceholderAPI.setPlaceholders(event.getPlayer(), PlayerCache.from(event.getPlayer()).getJoinMessage()).replace("{player}", event.getPlayer().getName()));
				}
			} else if (!ConfigFile.getInstance().DISABLE_JOIN_SECTION){
				if (!this.isVanishAction && ConfigFile.getInstance().VANISH && PlayerUtil.isVanished(event.getPlayer()))
					return;

				Section.Rank selectedRank = null;
				for(Section.Rank rank : Section.instance.ranks.values()) {
					if (!PlayerUtil.hasPerm(event.getPlayer(), rank.permission)) continue;
					// The lowest priority number wins among ranks the player has permission for,
					// so permitted priorities 3 and 1 select 1; on a tie the first one met keeps
					// it, since the test is strict.
					if (selectedRank == null || rank.priority < selectedRank.priority)
						selectedRank = rank;
				}
				if (selectedRank != null) {
					for (Player online : Remain.getOnlinePlayers()) {
						for (String message : selectedRank.joinMessages)
							Common.tellNoPrefix(online, PlaceholderAPI.setPlaceholders(event.getPlayer(), message).replace("{player}", event.getPlayer().getName()));
					}
				}
			}
		});
    }
}
