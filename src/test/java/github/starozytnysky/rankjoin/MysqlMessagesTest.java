/*
 * Writes rows for Carol and Dave into rankjoin_players and checks the lines Observer hears as they
 * join and quit.
 */
package github.starozytnysky.rankjoin;

import static org.junit.Assert.*;

import java.sql.*;
import java.util.*;

import org.junit.*;

import server.*;

public class MysqlMessagesTest extends ServerTest {

	@Test
	public void storedLinesWinOverTheRankAndNullFallsBack() throws Exception {
		// The rows must exist before Carol and Dave are first looked up, as PlayerCache keeps each
		// first read for the whole run.
		try (Connection connection = DriverManager.getConnection("jdbc:mysql://localhost:3306/rankjoin", "rankjoin", "rankjoin");
			 PreparedStatement statement = connection.prepareStatement("REPLACE INTO rankjoin_players VALUES (?, ?, ?), (?, ?, ?)")) {
			// Dave's columns hold the text "null", not SQL NULL.
			String[] rows = {uuid("Carol"), "&b{player} is back, %player_name%", "&bBye from {player}", uuid("Dave"), "null", "null"};
			for (int i = 0; i < rows.length; i++)
				statement.setString(i + 1, rows[i]);
			statement.executeUpdate();
		}
		assertEquals(List.of("§bCarol is back, Carol"), heardAfter("join Carol rankjoin.vip"));
		assertEquals(List.of("§bBye from Carol"), heardAfter("quit Carol"));
		assertEquals(List.of("§6VIP Dave joined", "§6Welcome, Dave!"), heardAfter("join Dave rankjoin.vip"));
	}

	private static String uuid(String player) {
		return ConsoleServer.player(player).getUniqueId().toString();
	}
}
