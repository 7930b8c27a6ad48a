// Stand-in for a WorldGuard cuboid region from its min to its max corner; its member domain is folded in.
package com.sk89q.worldguard.protection.regions;

import java.util.*;
import java.util.concurrent.*;

import org.bukkit.*;

public class ProtectedRegion {

	private final String id;
	private final Location min, max;
	private final Set<String> players = ConcurrentHashMap.newKeySet();

	/**
	 * Built here from Bukkit locations; WorldGuard's ProtectedRegion is abstract, and its cuboid
	 * subclass takes BlockVector3 corners.
	 */
	public ProtectedRegion(String id, Location min, Location max) {
		this.id = id;
		this.min = min;
		this.max = max;
	}

	public String getId() {
		return id;
	}

	public boolean contains(Location block) {
		return min.getBlockX() <= block.getBlockX() && block.getBlockX() <= max.getBlockX()
				&& min.getBlockY() <= block.getBlockY() && block.getBlockY() <= max.getBlockY()
				&& min.getBlockZ() <= block.getBlockZ() && block.getBlockZ() <= max.getBlockZ();
	}

	public ProtectedRegion getMembers() {
		return this;
	}

	public Set<String> getPlayers() {
		return players;
	}

	public void addPlayer(String name) {
		players.add(name);
	}

	public void removePlayer(String name) {
		players.remove(name);
	}
}
