// Stand-in for WorldGuard's region manager of one world, kept in memory.
package com.sk89q.worldguard.protection.managers;

import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;

import com.sk89q.worldguard.protection.*;
import com.sk89q.worldguard.protection.regions.*;

import org.bukkit.*;

public class RegionManager {

	private final Map<String, ProtectedRegion> regions = new ConcurrentHashMap<>();

	public ProtectedRegion getRegion(String id) {
		return regions.get(id);
	}

	public ApplicableRegionSet getApplicableRegions(Location position) {
		return new ApplicableRegionSet(regions.values().stream().filter(region -> region.contains(position)).collect(Collectors.toSet()));
	}

	public void addRegion(ProtectedRegion region) {
		regions.put(region.getId(), region);
	}

	public void removeRegion(String id) {
		regions.remove(id);
	}

	/** Nothing to write: the regions live in memory only. */
	public void save() {
	}
}
