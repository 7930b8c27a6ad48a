// Stand-in for a Bukkit location, kept to the block.
package org.bukkit;

public record Location(World getWorld, int getBlockX, int getBlockY, int getBlockZ) {
}
