// Stand-in for a Bukkit world: only its identity is used.
package org.bukkit;

public class World {
}
