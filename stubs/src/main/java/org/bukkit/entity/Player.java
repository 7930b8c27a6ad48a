// Stand-in for a Bukkit player: permissions, metadata and location; keeps and prints what it receives.
package org.bukkit.entity;

import java.util.*;
import java.util.concurrent.*;

import org.bukkit.*;
import org.bukkit.metadata.*;

public class Player {

	private final String name;
	public final Set<String> permissions = ConcurrentHashMap.newKeySet();
	public final List<String> messages = new CopyOnWriteArrayList<>();
	private final Map<String, MetadataValue> metadata = new ConcurrentHashMap<>();
	private Location location = new Location(Bukkit.getWorld("world"), 0, 64, 0);

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** The offline-mode UUID. */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public boolean isOnline() {
		return Bukkit.ONLINE.containsValue(this);
	}

	/**
	 * Only exact names added at join count; Bukkit also applies permission defaults and operator
	 * status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public List<MetadataValue> getMetadata(String key) {
		MetadataValue value = metadata.get(key);
		return value == null ? List.of() : List.of(value);
	}

	public void setMetadata(String key, MetadataValue value) {
		// Replaces any value; Bukkit keeps one value per plugin.
		metadata.put(key, value);
	}
}
