// Stand-in for WorldEdit's Bukkit adapter: Bukkit worlds and locations serve as WorldEdit's own.
package com.sk89q.worldedit.bukkit;

import org.bukkit.*;

public class BukkitAdapter {

	public static World adapt(World world) {
		return world;
	}

	public static Location asBlockVector(Location location) {
		return location;
	}
}
