/*
 * Loads config.yml into public fields that the listeners read directly, such as the vanish toggle,
 * the hide flags and the section switches. A single static instance is created when the class is
 * first used; its constructor loads the file, and onLoad copies each Settings key into its field.
 */
package github.starozytnysky.rankjoin.files;

import github.starozytnysky.RankJoinMessages.lib.settings.YamlConfig;

public class ConfigFile extends YamlConfig {

	public static final ConfigFile instance = new ConfigFile();

	public boolean VANISH;
	public boolean HIDE_JOIN_MESSAGE;
	public boolean HIDE_QUIT_MESSAGE;

	public int BOSSBAR_TIME;
	public boolean DISABLE_JOIN_SECTION;
	public boolean DISABLE_QUIT_SECTION;

	public boolean CHECK_UPDATE;
	public boolean VANISH_TYPE_SUPPORT_PREMIUM_VANISH;
	public boolean VANISH_TYPE_SUPPORT_SUPER_VANISH;
	public boolean VANISH_TYPE_SUPPORT_ESSENTIALS;
	public boolean VANISH_TYPE_SUPPORT_CMI;

	@Override
	protected boolean saveComments() {
		return true;
	}

	public ConfigFile() {
		// getSettingsFileName is called from the constructor, so an override in a subclass runs
		// before that subclass's own fields are set.
		this.loadConfiguration(getSettingsFileName());
	}

	protected String getSettingsFileName() {
		return "config.yml";
	}

	@Override
	protected void onLoad() {

		// VANISH gates every vanished-player check in the join and quit listeners.
		VANISH = getBoolean("Settings.Support_Vanish");
		HIDE_JOIN_MESSAGE = getBoolean("Settings.Hide_Join_Message");
		HIDE_QUIT_MESSAGE = getBoolean("Settings.Hide_Quit_Message");
		BOSSBAR_TIME = getInteger("Settings.BossBar_Time");
		DISABLE_JOIN_SECTION = getBoolean("Settings.Disable_Join_Section");
		DISABLE_QUIT_SECTION = getBoolean("Settings.Disable_Quit_Section");
		CHECK_UPDATE = getBoolean("Settings.Check_updates");

		VANISH_TYPE_SUPPORT_PREMIUM_VANISH = getBoolean("Settings.VanishTypeSupport.PremiumVanish");
		VANISH_TYPE_SUPPORT_SUPER_VANISH = getBoolean("Settings.VanishTypeSupport.SuperVanish");
		VANISH_TYPE_SUPPORT_ESSENTIALS = getBoolean("Settings.VanishTypeSupport.Essentials");
		VANISH_TYPE_SUPPORT_CMI = getBoolean("Settings.VanishTypeSupport.CMI");
	}

	public static ConfigFile getInstance() {
		return instance;
	}
}
