package github.starozytnysky.rankjoin;

import java.nio.file.*;
import java.util.*;

import org.bukkit.entity.*;

import server.*;

/**
 * Loads the plugin once, with MySQL and Support_Vanish, CMI and Essentials support on.
 */
public abstract class ServerTest {

	protected static final Player observer = ConsoleServer.player("Observer");

	static {
		try {
			Path folder = Files.createDirectories(Path.of("plugins", "RankJoin"));
			Files.writeString(folder.resolve("config.yml"), Files.readString(Path.of("classes", "config.yml"))
					.replace("Support_Vanish: false", "Support_Vanish: true").replace("Essentials: false", "Essentials: true").replace("CMI: false", "CMI: true"));
			Files.writeString(folder.resolve("mysql.yml"), Files.readString(Path.of("classes", "mysql.yml")).replace("Type: none", "Type: mysql"));
			ConsoleServer.load();
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		ConsoleServer.command("join Observer");
	}

	/**
	 * What the observer hears from the console lines, within the join broadcast's delay.
	 */
	protected static List<String> heardAfter(String... lines) throws InterruptedException {
		observer.messages.clear();
		for (String line : lines)
			ConsoleServer.command(line);
		Thread.sleep(1500);
		return List.copyOf(observer.messages);
	}
}
