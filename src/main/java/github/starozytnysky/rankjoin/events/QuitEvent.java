/*
 * Announces a player's quit to all online players in the same way as the join listener: a personal
 * quit message from PlayerCache when a database type is set, else the quit lines of the permitted
 * rank with the lowest priority number. Unlike joins, it runs at once inside the event rather than
 * after a delay. Vanish listeners call execute with isVanishAction true to announce a fake quit
 * when someone hides.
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
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitEvent extends SimpleListener<PlayerQuitEvent> {

	private final boolean isVanishAction;

	public QuitEvent(boolean isVanishAction) {
		super(PlayerQuitEvent.class);
		this.isVanishAction = isVanishAction;
	}

    @Override
    public void execute(PlayerQuitEvent e) {

		if (ConfigFile.instance.HIDE_QUIT_MESSAGE)
			e.setQuitMessage("");

			// A stored "null" string is treated like a missing message, so the rank section is
			// used instead.
			if (!MysqlFile.getInstance().DATABASE_TYPE.equalsIgnoreCase("none") && PlayerCache.from(
					e.getPlayer()).getQuitMessage() != null && !PlayerCache.from(e.getPlayer()).getQuitMessage().equals("null")) {
				if (ConfigFile.getInstance().VANISH) {
					// A vanished player's real quit is silent unless this call comes from a vanish
					// listener.
					if (!this.isVanishAction && ConfigFile.getInstance().VANISH && PlayerUtil.isVanished(e.getPlayer()))
						return;

					for (Player online : Remain.getOnlinePlayers())
						Common.tellNoPrefix(online, PlaceholderAPI.setPlaceholders(e.getPlayer(), PlayerCache.from(e.getPlayer()).getQuitMessage()).replace("{player}", e.getPlayer().getName()));
				} else {
					for (Player online : Remain.getOnlinePlayers())
						Common.tellNoPrefix(online, PlaceholderAPI.setPlaceholders(e.getPlayer(), PlayerCache.from(e.getPlayer()).getQuitMessage()).replace("{player}", e.getPlayer().getName()));
				}
			} else if (!ConfigFile.getInstance().DISABLE_QUIT_SECTION) {
				if (!this.isVanishAction && ConfigFile.getInstance().VANISH && PlayerUtil.isVanished(e.getPlayer()))
					return;

				Section.Rank selectedRank = null;
				// This is the same choice as for joins, so permitted priorities 2 and 5 select 2.
				for(Section.Rank rank : Section.instance.ranks.values()) {
					if (!PlayerUtil.hasPerm(e.getPlayer(), rank.permission)) continue;
					if (selectedRank == null || rank.priority < selectedRank.priority)
						selectedRank = rank;
				}
				if (selectedRank != null) {
					for (Player online : Remain.getOnlinePlayers()) {
						for (String message : selectedRank.quitMessages) {
							Common.tellNoPrefix(online, PlaceholderAPI.setPlaceholders(e.getPlayer(), message).replace("{player}", e.getPlayer().getName()));

						}
					}
				}
			}
    }
}
