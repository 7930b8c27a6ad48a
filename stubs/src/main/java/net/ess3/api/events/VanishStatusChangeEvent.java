// Stand-in for Essentials' vanish status event.
package net.ess3.api.events;

import net.ess3.api.*;

import org.bukkit.event.*;

public record VanishStatusChangeEvent(IUser getAffected) implements Event {
}
