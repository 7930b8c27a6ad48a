// Stand-in for Bukkit's event base type.
package org.bukkit.event;

public interface Event {
}
