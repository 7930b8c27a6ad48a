// Stand-in for Bukkit's static server access.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;

import org.bukkit.entity.*;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.*;

public final class Bukkit {

	/** The online players by name, kept by the console server. */
	public static final Map<String, Player> ONLINE = new ConcurrentHashMap<>();
	private static final Map<String, World> worlds = new ConcurrentHashMap<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();

	public static Collection<? extends Player> getOnlinePlayers() {
		return ONLINE.values();
	}

	public static World getWorld(String name) {
		// Any name yields a world; Bukkit returns null for a world that is not loaded.
		return worlds.computeIfAbsent(name, key -> new World());
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}
}
