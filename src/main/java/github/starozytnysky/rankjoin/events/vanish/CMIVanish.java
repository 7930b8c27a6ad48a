/*
 * Turns CMI vanish changes into fake join and quit announcements: unvanishing runs the join
 * listener and vanishing runs the quit listener, each with isVanishAction true so the vanish check
 * is bypassed.
 */
package github.starozytnysky.rankjoin.events.vanish;

import com.Zrips.CMI.events.CMIPlayerUnVanishEvent;
import com.Zrips.CMI.events.CMIPlayerVanishEvent;

import github.starozytnysky.rankjoin.events.JoinEvent;
import github.starozytnysky.rankjoin.events.QuitEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class CMIVanish implements Listener {

	@EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerUnVanish(CMIPlayerUnVanishEvent e) {
        Player p = e.getPlayer();
		JoinEvent joinEvent = new JoinEvent(true);
		// This event is built only to carry the player into execute; it is not dispatched to other
		// listeners.
		PlayerJoinEvent event = new PlayerJoinEvent(p, null);
		joinEvent.execute(event);
    }

	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerVanish(CMIPlayerVanishEvent e) {
		Player p = e.getPlayer();
		QuitEvent quitEvent = new QuitEvent(true);
		PlayerQuitEvent event = new PlayerQuitEvent(p, null);
		quitEvent.execute(event);
	}
}
