/*
 * Holds the Database section of mysql.yml in one shared instance whose fields onLoad fills during
 * construction.
 */
package github.starozytnysky.rankjoin.files;

import github.starozytnysky.RankJoinMessages.lib.settings.YamlConfig;

/**
 * Where per-player messages are stored, read from mysql.yml.
 */
public class MysqlFile extends YamlConfig {

	/**
	 * Built when the class is first used, which must follow plugin enable, as loading needs the
	 * data folder.
	 */
	private static final MysqlFile instance = new MysqlFile();

	public String DATABASE_TYPE;
	public String HOST;
	public int PORT;
	public String DATABASE;
	public String USER;
	public String PASSWORD;

	public MysqlFile() {
		this.loadConfiguration("mysql.yml");
	}

	@Override
	protected void onLoad() {
		DATABASE_TYPE = getString("Database.Type");
		HOST = getString("Database.Host");
		PORT = getInteger("Database.Port");
		DATABASE = getString("Database.Database");
		USER = getString("Database.User");
		PASSWORD = getString("Database.Password");
	}

	public static MysqlFile getInstance() {
		return instance;
	}
}
