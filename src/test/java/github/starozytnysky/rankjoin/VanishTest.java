/*
 * Checks that vanishing and unvanishing produce rank quit and join lines for Observer, while real
 * quits and joins of a vanished player stay silent.
 */
package github.starozytnysky.rankjoin;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;

public class VanishTest extends ServerTest {

	@Test
	public void vanishAnnouncesTheQuitAndUnvanishTheJoinWhileRealOnesStaySilent() throws Exception {
		// The result is discarded: this only brings the player online before the checks.
		heardAfter("join Bob rankjoin.vip");
		assertEquals(List.of("§6VIP Bob left"), heardAfter("vanish Bob cmi"));
		assertEquals(List.of(), heardAfter("quit Bob", "join Bob"));
		assertEquals(List.of("§6VIP Bob joined", "§6Welcome, Bob!"), heardAfter("unvanish Bob cmi"));
	}

	@Test
	public void essentialsStatePicksTheLineAndADisabledSupportIsUnheard() throws Exception {
		heardAfter("join Eve rankjoin.vip");
		assertEquals(List.of("§6VIP Eve left"), heardAfter("vanish Eve essentials"));
		assertEquals(List.of("§6VIP Eve joined", "§6Welcome, Eve!"), heardAfter("unvanish Eve essentials", "vanish Eve premiumvanish"));
	}
}
