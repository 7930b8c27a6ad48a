/*
 * Maps one Essentials vanish status event onto a fake join or quit announcement, using the join
 * and quit listeners with isVanishAction true.
 */
package github.starozytnysky.rankjoin.events.vanish;

import github.starozytnysky.rankjoin.events.JoinEvent;
import github.starozytnysky.rankjoin.events.QuitEvent;

import net.ess3.api.events.VanishStatusChangeEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class EssentialsVanish implements Listener {

	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerUnVanish(VanishStatusChangeEvent e) {
		Player p = e.getAffected().getBase();
		boolean isVanished = e.getAffected().isVanished();
		// A true isVanished() is handled as the player hiding, so a quit is announced; otherwise a
		// join is. MONITOR priority runs this after other handlers.
		if (isVanished) {
			QuitEvent quitEvent = new QuitEvent(true);
			PlayerQuitEvent event = new PlayerQuitEvent(p, null);
			quitEvent.execute(event);
		} else {
			JoinEvent joinEvent = new JoinEvent(true);
			PlayerJoinEvent event = new PlayerJoinEvent(p, null);
			joinEvent.execute(event);
		}
	}
}
