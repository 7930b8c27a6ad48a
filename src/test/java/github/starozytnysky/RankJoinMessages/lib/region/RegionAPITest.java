/*
 * Tests the region helpers against the in-memory region manager of world "world": three players
 * stand at fixed x positions, two overlapping regions are recreated before each test, and the
 * tests cover queries, enter and leave checks, member edits and deletion.
 */
package github.starozytnysky.RankJoinMessages.lib.region;

import static org.junit.Assert.*;

import com.sk89q.worldguard.*;
import com.sk89q.worldguard.protection.managers.*;
import com.sk89q.worldguard.protection.regions.*;

import github.starozytnysky.rankjoin.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.junit.*;

import server.*;

public class RegionAPITest extends ServerTest {

	/**
	 * These initialise after ServerTest's static block, so the plugin is loaded before the players
	 * join.
	 */
	private static final World world = Bukkit.getWorld("world");
	private static final RegionManager manager = WorldGuard.getInstance().getPlatform().getRegionContainer().get(world);
	// spawn spans x 100 to 120, arena x 110 to 130: Ann stands in spawn only, Ben in both, Cid in neither.
	private static final Player ann = online("Ann", 105), ben = online("Ben", 115), cid = online("Cid", 200);

	/**
	 * Joins with no permissions and moves to y 64, z 0, within both regions' y and z spans.
	 */
	private static Player online(String name, int x) {
		ConsoleServer.command("join " + name);
		Player player = ConsoleServer.player(name);
		player.teleport(new Location(world, x, 64, 0));
		return player;
	}

	@Before
	public void addRegions() {
		manager.addRegion(new ProtectedRegion("spawn", new Location(world, 100, 0, -9), new Location(world, 120, 255, 9)));
		manager.addRegion(new ProtectedRegion("arena", new Location(world, 110, 0, -9), new Location(world, 130, 255, 9)));
	}

	@Test
	public void queriesFindWhoIsInside() {
		assertTrue(RegionAPI.playerIsInsideRegion(ann, "spawn") && RegionAPI.playerIsInsideRegions(ann, List.of("arena", "spawn")));
		assertEquals(Set.of(ann, ben), Set.copyOf(RegionAPI.getPlayersInsideRegion("spawn")));
		// Unknown names are expected to be skipped; only Ben, at x 115, is within arena.
		assertEquals(List.of(ben), RegionAPI.getPlayersInsideRegions(List.of("nowhere", "arena")));
	}

	@Test
	public void unknownNamesAndEmptyListsGiveFalseAndEnterIsTheOppositeOfLeave() {
		assertFalse(RegionAPI.playerIsInsideRegion(ann, "nowhere") || RegionAPI.playerEnterRegion(cid, "nowhere") || RegionAPI.playerLeaveRegion(ann, "nowhere"));
		assertFalse(RegionAPI.playerIsInsideRegions(ann, List.of()) || RegionAPI.playerEnterRegions(cid, List.of()));
		// Expected true for Cid, outside spawn, and for Ann, inside it.
		assertTrue(RegionAPI.playerEnterRegion(cid, "spawn") && RegionAPI.playerLeaveRegion(ann, "spawn"));
		assertFalse(RegionAPI.playerEnterRegion(ann, "spawn") || RegionAPI.playerLeaveRegion(cid, "spawn"));
		assertTrue(RegionAPI.playerEnterRegions(ann, List.of("nowhere", "arena")) && RegionAPI.playerLeaveRegions(ann, List.of("arena", "spawn")));
		// Ben is inside every listed region and Cid inside none.
		assertFalse(RegionAPI.playerEnterRegions(ben, List.of("nowhere", "spawn", "arena")) || RegionAPI.playerLeaveRegions(cid, List.of("nowhere", "spawn")));
	}

	@Test
	public void editsChangeTheRegionAndItsManager() {
		ProtectedRegion spawn = manager.getRegion("spawn");
		assertTrue(RegionAPI.addMemberToRegion(world, "spawn", "Ann"));
		assertEquals(Set.of("Ann"), spawn.getMembers().getPlayers());
		assertTrue(RegionAPI.deleteMemberFromRegion(world, "spawn", "Ann") && spawn.getMembers().getPlayers().isEmpty());
		assertFalse(RegionAPI.addMemberToRegion(world, "nowhere", "Ann"));
		assertTrue(RegionAPI.deleteRegion(world, "spawn") && manager.getRegion("spawn") == null);
		// Spawn is already gone, so a second delete is expected to give false.
		assertFalse(RegionAPI.deleteRegion(world, "spawn"));
	}
}
