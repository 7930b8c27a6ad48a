/*
 * Checks which rank lines Observer hears on joins and quits, and that the server's default lines
 * come through when hiding is off.
 */
package github.starozytnysky.rankjoin;

import static org.junit.Assert.*;

import github.starozytnysky.rankjoin.files.*;

import java.util.*;

import org.junit.*;

public class RankMessagesTest extends ServerTest {

	@Test
	public void joinAnnouncesTheLowestPriorityNumberAndNothingWithoutARank() throws Exception {
		// Alice holds both ranks, and only the VIP lines are expected.
		assertEquals(List.of("§6VIP Alice joined", "§6Welcome, Alice!"), heardAfter("join Alice rankjoin.default rankjoin.vip", "join Nobody"));
	}

	@Test
	public void quitAnnouncesTheLowestPriorityNumberAndNothingWithoutARankAndCancelsThePendingJoin() throws Exception {
		assertEquals(List.of("§6VIP Alan left"), heardAfter("join Alan rankjoin.default rankjoin.vip", "join Nobody", "quit Alan", "quit Nobody"));
	}

	@Test
	public void hideOffShowsVanillaLinesAndDisableStopsRankLines() throws Exception {
		ConfigFile config = ConfigFile.getInstance();
		// This changes the shared settings object, so the finally block restores it for later
		// tests.
		config.HIDE_JOIN_MESSAGE = config.HIDE_QUIT_MESSAGE = false;
		config.DISABLE_JOIN_SECTION = config.DISABLE_QUIT_SECTION = true;
		try {
			// Vera holds rankjoin.vip, yet no rank line is expected.
			assertEquals(List.of("Vera joined the game", "Vera left the game"), heardAfter("join Vera rankjoin.vip", "quit Vera"));
		} finally {
			config.HIDE_JOIN_MESSAGE = config.HIDE_QUIT_MESSAGE = true;
			config.DISABLE_JOIN_SECTION = config.DISABLE_QUIT_SECTION = false;
		}
	}
}
