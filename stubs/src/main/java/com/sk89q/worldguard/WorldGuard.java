// Stand-in for WorldGuard's entry point, folded with its platform and region container: one region manager a world.
package com.sk89q.worldguard;

import java.util.*;
import java.util.concurrent.*;

import com.sk89q.worldguard.protection.managers.*;

import org.bukkit.*;

public class WorldGuard {

	private static final WorldGuard instance = new WorldGuard();
	private final Map<World, RegionManager> managers = new ConcurrentHashMap<>();

	public static WorldGuard getInstance() {
		return instance;
	}

	public WorldGuard getPlatform() {
		return this;
	}

	public WorldGuard getRegionContainer() {
		return this;
	}

	public RegionManager get(World world) {
		return managers.computeIfAbsent(world, key -> new RegionManager());
	}
}
