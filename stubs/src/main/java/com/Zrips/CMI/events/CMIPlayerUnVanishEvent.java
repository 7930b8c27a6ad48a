// Stand-in for CMI's CMIPlayerUnVanishEvent.
package com.Zrips.CMI.events;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public record CMIPlayerUnVanishEvent(Player getPlayer) implements Event {
}
