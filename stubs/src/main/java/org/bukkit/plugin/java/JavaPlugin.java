// Stand-in for Bukkit's JavaPlugin; enable() does the host's part.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.*;

public abstract class JavaPlugin {

	private static JavaPlugin loaded;
	private File dataFolder;

	public void onEnable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getSimpleName());
	}

	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(dataFolder, resourcePath);
		file.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/" + resourcePath)) {
			if (replace || !file.exists())
				Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The one plugin loaded. */
	public static JavaPlugin getProvidingPlugin(Class<?> type) {
		// Ignores the type; Bukkit looks up the plugin whose class loader defined it.
		return loaded;
	}

	public static void enable(JavaPlugin plugin, File dataFolder) {
		loaded = plugin;
		plugin.dataFolder = dataFolder;
		plugin.onEnable();
	}
}
