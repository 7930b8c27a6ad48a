/*
 * Builds one Rank per key under Ranks in sections.yml, each reading its permission, priority and
 * message lists; the shared instance loads when the class is first used.
 */
package github.starozytnysky.rankjoin.files;

import github.starozytnysky.RankJoinMessages.lib.settings.YamlConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Ranks read from sections.yml, in file order.
 */
public class Section extends YamlConfig {

	public static final Section instance = new Section();

	public final Map<String, Rank> ranks = new LinkedHashMap<>();

	public Section() {
		this.loadConfiguration("sections.yml");
	}

	@Override
	protected void onLoad() {
		for (String name : getKeys("Ranks"))
			ranks.put(name, new Rank("Ranks." + name + "."));
	}

	/**
	 * Inner so its constructor can use the enclosing Section's getters on the loaded file.
	 */
	public class Rank {

		public final String permission;
		public final int priority;
		public final List<String> joinMessages;
		public final List<String> quitMessages;

		private Rank(String path) {
			permission = getString(path + "Permission");
			// A rank without Priority throws here.
			priority = getInteger(path + "Priority");
			joinMessages = getStringList(path + "Join_Messages");
			quitMessages = getStringList(path + "Quit_Messages");
		}
	}
}
