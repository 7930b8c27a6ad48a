/*
 * Loads a YAML file from the plugin's data folder, first copying the bundled default there when it
 * is absent, then calls the subclass's onLoad, which reads values by dotted path through the
 * getters; each path segment steps one level into the nested maps.
 */
package github.starozytnysky.RankJoinMessages.lib.settings;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A settings file in the data folder, copied from the plugin jar when missing, read in onLoad.
 */
public abstract class YamlConfig {

	private Map<String, Object> root;

	protected void loadConfiguration(String fileName) {
		JavaPlugin plugin = JavaPlugin.getProvidingPlugin(YamlConfig.class);
		File file = new File(plugin.getDataFolder(), fileName);
		if (!file.exists())
			plugin.saveResource(fileName, false);
		try {
			root = new Yaml().load(Files.readString(file.toPath()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		onLoad();
	}

	protected abstract void onLoad();

	protected boolean saveComments() {
		return false;
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	protected boolean getBoolean(String path) {
		// A missing key reads as false.
		return Boolean.TRUE.equals(get(path));
	}

	protected int getInteger(String path) {
		// A missing number throws a NullPointerException; 3.9 becomes 3.
		return ((Number) get(path)).intValue();
	}

	protected String getString(String path) {
		return Objects.toString(get(path), null);
	}

	protected List<String> getStringList(String path) {
		return (List<String>) get(path);
	}

	protected Set<String> getKeys(String path) {
		return ((Map<String, ?>) get(path)).keySet();
	}
}
