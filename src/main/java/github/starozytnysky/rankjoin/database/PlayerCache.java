/*
 * Per-player message overrides: from() keeps one entry per UUID in a shared map and fills it on
 * the first miss with a single SELECT on rankjoin_players, the table createTable sets up; each
 * query opens its own connection from the mysql.yml settings.
 */
package github.starozytnysky.rankjoin.database;

import github.starozytnysky.rankjoin.files.MysqlFile;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;

/**
 * A player's stored join and quit messages, read once from the rankjoin_players table.
 */
public class PlayerCache {

	/**
	 * Nothing removes entries, so a row changed later is not seen for a player already read.
	 */
	private static final Map<UUID, PlayerCache> cache = new ConcurrentHashMap<>();

	private String joinMessage;
	private String quitMessage;

	public static PlayerCache from(Player player) {
		// If load throws, nothing is stored and the next call queries again.
		return cache.computeIfAbsent(player.getUniqueId(), PlayerCache::load);
	}

	private static PlayerCache load(UUID uuid) {
		PlayerCache entry = new PlayerCache();
		try (Connection connection = connect();
			 PreparedStatement statement = connection.prepareStatement("SELECT join_message, quit_message FROM rankjoin_players WHERE uuid = ?")) {
			statement.setString(1, uuid.toString());
			ResultSet result = statement.executeQuery();
			// With no row, both messages stay null.
			if (result.next()) {
				entry.joinMessage = result.getString(1);
				entry.quitMessage = result.getString(2);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return entry;
	}

	public static void createTable() {
		try (Connection connection = connect()) {
			connection.createStatement().execute("CREATE TABLE IF NOT EXISTS rankjoin_players "
					+ "(uuid CHAR(36) PRIMARY KEY, join_message TEXT, quit_message TEXT)");
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Connection connect() throws SQLException {
		MysqlFile settings = MysqlFile.getInstance();
		// The URL joins Host, Port and Database as host:port/database; USER and PASSWORD are
		// passed separately.
		return DriverManager.getConnection("jdbc:mysql://" + settings.HOST + ":" + settings.PORT + "/" + settings.DATABASE, settings.USER, settings.PASSWORD);
	}

	public String getJoinMessage() {
		return joinMessage;
	}

	public String getQuitMessage() {
		return quitMessage;
	}
}
