/*
 * Bukkit helpers: one runs a task off the main thread after a delay in ticks, the other sends a
 * player text with & colour codes translated.
 */
package github.starozytnysky.RankJoinMessages.lib;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Common {

	public static void runLaterAsync(int delayTicks, Runnable task) {
		Bukkit.getScheduler().runTaskLaterAsynchronously(JavaPlugin.getProvidingPlugin(Common.class), task, delayTicks);
	}

	public static void tellNoPrefix(Player player, String message) {
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}
}
