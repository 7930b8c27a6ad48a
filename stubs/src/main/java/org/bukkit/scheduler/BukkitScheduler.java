// Stand-in for Bukkit's scheduler: later tasks run on background threads, 50 ms a tick.
package org.bukkit.scheduler;

import java.util.concurrent.*;

import org.bukkit.plugin.java.*;

public class BukkitScheduler {

	private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, task -> {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		return thread;
	});

	public void runTaskLaterAsynchronously(JavaPlugin plugin, Runnable task, long delay) {
		executor.schedule(() -> {
			try {
				task.run();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}, delay * 50, TimeUnit.MILLISECONDS);
	}
}
