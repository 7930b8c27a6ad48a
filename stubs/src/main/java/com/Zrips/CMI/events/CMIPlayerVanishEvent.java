// Stand-in for CMI's CMIPlayerVanishEvent.
package com.Zrips.CMI.events;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public record CMIPlayerVanishEvent(Player getPlayer) implements Event {
}
