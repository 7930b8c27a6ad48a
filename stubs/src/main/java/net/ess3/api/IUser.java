// Stand-in for an Essentials user: the player behind it and its vanished state.
package net.ess3.api;

import org.bukkit.entity.*;

public record IUser(Player getBase, boolean isVanished) {
}
