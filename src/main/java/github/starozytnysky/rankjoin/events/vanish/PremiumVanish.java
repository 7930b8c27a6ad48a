/*
 * Announces a fake join when PremiumVanish shows a player and a fake quit when it hides one,
 * running the shared listeners directly with isVanishAction true.
 */
package github.starozytnysky.rankjoin.events.vanish;

import de.myzelyam.api.vanish.PlayerHideEvent;
import de.myzelyam.api.vanish.PlayerShowEvent;

import github.starozytnysky.rankjoin.events.JoinEvent;
import github.starozytnysky.rankjoin.events.QuitEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PremiumVanish implements Listener {

	@EventHandler(priority = EventPriority.MONITOR)
	 public void onPlayerUnVanish(PlayerShowEvent e) {
		 // MONITOR runs after other handlers, so a cancel by any of them is seen here, and no
		 // announcement is made for a change that did not happen.
		 if (e.isCancelled())
			 return;
		 Player p = e.getPlayer();
		 JoinEvent joinEvent = new JoinEvent(true);
		 PlayerJoinEvent event = new PlayerJoinEvent(p, null);
		 joinEvent.execute(event);
	 }

	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerVanish(PlayerHideEvent e) {
		if (e.isCancelled())
			return;
		Player p = e.getPlayer();
		QuitEvent quitEvent = new QuitEvent(true);
		PlayerQuitEvent event = new PlayerQuitEvent(p, null);
		quitEvent.execute(event);
	}
}
