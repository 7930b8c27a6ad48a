// Stand-in Minecraft server: loads the plugin of plugin.yml, then plays the joins, quits and vanishes typed.
package server;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import com.Zrips.CMI.events.*;
import de.myzelyam.api.vanish.*;
import net.ess3.api.*;
import net.ess3.api.events.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class ConsoleServer {

	private static final Map<String, Player> players = new ConcurrentHashMap<>();

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine() && command(input.nextLine()))
			;
	}

	/** Creates the main class of plugin.yml and enables it with the data folder plugins/<name>. */
	public static void load() throws ReflectiveOperationException {
		Map<String, String> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
		Object plugin = Class.forName(description.get("main")).getConstructor().newInstance();
		JavaPlugin.enable((JavaPlugin) plugin, new File("plugins", description.get("name")));
	}

	/** A known player, kept between quit and join. */
	public static Player player(String name) {
		// Bukkit creates a new Player object at each login instead.
		return players.computeIfAbsent(name, Player::new);
	}

	/** Runs one console line; false once the server stops. */
	public static boolean command(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			Player player = words[0].equals("stop") ? null : player(words[1]);
			switch (words[0]) {
			case "stop" -> {
				return false;
			}
			case "join" -> {
				player.permissions.addAll(Arrays.asList(words).subList(2, words.length));
				System.out.println("UUID of player " + player.getName() + " is " + player.getUniqueId());
				Bukkit.ONLINE.put(player.getName(), player);
				// Both default lines are plain text here; a Bukkit server colours its join and
				// quit lines yellow.
				PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
				Bukkit.getPluginManager().callEvent(event);
				broadcast(event.getJoinMessage());
			}
			case "quit" -> {
				PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
				Bukkit.getPluginManager().callEvent(event);
				Bukkit.ONLINE.remove(player.getName());
				broadcast(event.getQuitMessage());
			}
			case "vanish", "unvanish" -> {
				boolean vanished = words[0].equals("vanish");
				Event event = switch (words[2]) {
				case "cmi" -> vanished ? new CMIPlayerVanishEvent(player) : new CMIPlayerUnVanishEvent(player);
				case "essentials" -> new VanishStatusChangeEvent(new IUser(player, vanished));
				case "premiumvanish" -> vanished ? new PlayerHideEvent(player, false) : new PlayerShowEvent(player, false);
				default -> throw new IllegalArgumentException();
				};
				player.setMetadata("vanished", () -> vanished);
				Bukkit.getPluginManager().callEvent(event);
			}
			default -> throw new IllegalArgumentException();
			}
		} catch (IndexOutOfBoundsException | IllegalArgumentException e) {
			System.out.println("join <player> [permission ...] | quit <player> | (un)vanish <player> cmi|essentials|premiumvanish | stop");
		}
		return true;
	}

	private static void broadcast(String message) {
		if (message != null && !message.isEmpty())
			Bukkit.getOnlinePlayers().forEach(online -> online.sendMessage(message));
	}
}
