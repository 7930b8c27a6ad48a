/*
 * Runs once at enable: the join and quit listeners are always registered, the vanish listeners
 * depend on flags, and the first use of MysqlFile and Section here loads mysql.yml and
 * sections.yml from the data folder.
 */
package github.starozytnysky.rankjoin;

import github.starozytnysky.rankjoin.database.PlayerCache;
import github.starozytnysky.rankjoin.events.JoinEvent;
import github.starozytnysky.rankjoin.events.QuitEvent;
import github.starozytnysky.rankjoin.events.vanish.CMIVanish;
import github.starozytnysky.rankjoin.events.vanish.EssentialsVanish;
import github.starozytnysky.rankjoin.events.vanish.PremiumVanish;
import github.starozytnysky.rankjoin.files.ConfigFile;
import github.starozytnysky.rankjoin.files.MysqlFile;
import github.starozytnysky.rankjoin.files.Section;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers the listeners that config.yml turns on and creates the message table when a database is set.
 */
public class RankJoin extends JavaPlugin {

	@Override
	public void onEnable() {
		ConfigFile config = ConfigFile.getInstance();
		PluginManager manager = Bukkit.getPluginManager();

		new JoinEvent(false).register();
		new QuitEvent(false).register();

		// SuperVanish raises the same events as PremiumVanish.
		if (config.VANISH_TYPE_SUPPORT_PREMIUM_VANISH || config.VANISH_TYPE_SUPPORT_SUPER_VANISH)
			manager.registerEvents(new PremiumVanish(), this);
		if (config.VANISH_TYPE_SUPPORT_ESSENTIALS)
			manager.registerEvents(new EssentialsVanish(), this);
		if (config.VANISH_TYPE_SUPPORT_CMI)
			manager.registerEvents(new CMIVanish(), this);

		// Case does not matter, so None also skips the table; any other value creates it at
		// startup.
		if (!MysqlFile.getInstance().DATABASE_TYPE.equalsIgnoreCase("none"))
			PlayerCache.createTable();
		getLogger().info(Section.instance.ranks.size() + " ranks loaded");
	}
}
