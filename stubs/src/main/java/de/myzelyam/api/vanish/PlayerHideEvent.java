// Stand-in for PremiumVanish's PlayerHideEvent.
package de.myzelyam.api.vanish;

import org.bukkit.entity.*;
import org.bukkit.event.*;

/**
 * Cancellation is fixed here; the real event is Cancellable.
 */
public record PlayerHideEvent(Player getPlayer, boolean isCancelled) implements Event {
}
