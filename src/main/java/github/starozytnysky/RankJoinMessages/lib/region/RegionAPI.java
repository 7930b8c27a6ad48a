/*
 * Wraps WorldGuard region lookups and edits for Bukkit players and worlds as static helpers that
 * keep no state of their own. Position checks start from getPlayerRegions, which finds the region
 * manager for the player's current world and asks it which regions cover the player's block. The
 * single-name and list variants then look each named region up in that manager and test whether
 * that set contains it. The player-listing methods run these checks for every online player. Edits
 * fetch a region by name, change it, and write it back through saveRegion.
 */
package github.starozytnysky.RankJoinMessages.lib.region;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class RegionAPI {

	//getters
	public static ApplicableRegionSet getPlayerRegions(Player player) {
		Location location = player.getLocation();
		RegionManager manager = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(location.getWorld()));
		if (manager == null)
			return null;
		return manager.getApplicableRegions(BukkitAdapter.asBlockVector(location));
	}
	
	//player -> region
	public static boolean playerEnterRegion(Player player, String regionName) {
		ApplicableRegionSet playerRegions = getPlayerRegions(player);
		if (playerRegions == null)
			return false;
		RegionManager manager = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(player.getLocation().getWorld()));
		ProtectedRegion region = manager.getRegion(regionName);
		if (region == null)
			return false;
		return !playerRegions.getRegions().contains(region);
	}
	/**
	 * Returns true at the first listed region that exists but does not cover the player. Unknown
	 * names are skipped, so an empty list, or a list of unknown names, gives false. With A
	 * covering the player, B unknown and C not covering, the loop returns true at C.
	 */
	public static boolean playerEnterRegions(Player player, List<String> regionsName) {
		ApplicableRegionSet playerRegions = getPlayerRegions(player);
		if (playerRegions == null)
			return false;
		for (String name : regionsName) {
			RegionManager manager = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(player.getLocation().getWorld()));
			ProtectedRegion region = manager.getRegion(name);
			if (region == null)
				continue;
			if (!playerRegions.getRegions().contains(region))
				return true;
		}
		return false;
	}
	/**
	 * Returns true when the named region exists and covers the player, which is the same test as
	 * playerIsInsideRegion.
	 */
	public static boolean playerLeaveRegion(Player player, String regionName) {
		ApplicableRegionSet playerRegions = getPlayerRegions(player);
		if (playerRegions == null)
			return false;
		RegionManager manager = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(player.getLocation().getWorld()));
		ProtectedRegion region = manager.getRegion(regionName);
		if (region == null)
			return false;
		return playerRegions.getRegions().contains(region);
	}
	/**
	 * Uses the same loop as playerEnterRegions with the test reversed: it returns true at the
	 * first existing listed region that covers the player.
	 */
	public static boolean playerLeaveRegions(Player player, List<String> regionsName) {
		ApplicableRegionSet playerRegions = getPlayerRegions(player);
		if (playerRegions == null)
			return false;
		for (String name : regionsName) {
			RegionManager manager = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(player.getLocation().getWorld()));
			ProtectedRegion region = manager.getRegion(name);
			if (region == null)
				continue;
			if (playerRegions.getRegions().contains(region))
				return true;
		}
		return false;
	}
	public static boolean playerIsInsideRegion(Player player, String regionName) {
		ApplicableRegionSet playerRegions = getPlayerRegions(player);
		if (playerRegions == null)
			return false;
		RegionManager manager = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(player.getLocation().getWorld()));
		ProtectedRegion region = manager.getRegion(regionName);
		if (region == null)
			return false;
		return playerRegions.getRegions().contains(region);
	}
	public static boolean playerIsInsideRegions(Player player, List<String> regionsName) {
		ApplicableRegionSet playerRegions = getPlayerRegions(player);
		if (playerRegions == null)
			return false;
		for (String name : regionsName) {
			RegionManager manager = WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(player.getLocation().getWorld()));
			ProtectedRegion region = manager.getRegion(name);
			if (region == null)
				continue;
			if (playerRegions.getRegions().contains(region))
				return true;
		}
		return false;
	}
	
	//region <- player
	public static List<Player> getPlayersInsideRegion(String regionName) {
		List<Player> players = new ArrayList<Player>();
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (playerIsInsideRegion(player, regionName))
				players.add(player);
		}
		return players;
	}
	public static List<Player> getPlayersInsideRegions(List<String> regionsName) {
		List<Player> players = new ArrayList<Player>();
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (playerIsInsideRegions(player, regionsName))
				players.add(player);
		}
		return players;
	}

	//region
	public static boolean deleteRegion(World world, String regionName) {
		RegionManager regionManager = getRegionManager(world);
		if (regionManager == null) {
			return false;
		}
		if (regionManager.getRegion(regionName) == null) {
			return false;
		}
		try {
			regionManager.removeRegion(regionName);
			regionManager.save();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public static boolean addMemberToRegion(World world, String regionName, String playerName) {
		ProtectedRegion region = getProtectedRegion(world, regionName);
		if (region == null) {
			return false;
		}

		// The name is added to the region object before saving, so if saveRegion fails the method
		// returns false but the name stays on that object.
		region.getMembers().addPlayer(playerName);
		return saveRegion(world, region);
	}

	public static boolean deleteMemberFromRegion(World world, String regionName, String playerName) {
		ProtectedRegion region = getProtectedRegion(world, regionName);
		if (region == null) {
			return false;
		}
		region.getMembers().removePlayer(playerName);
		return saveRegion(world, region);
	}
	
	private static RegionManager getRegionManager(World world) {
		return WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(world));
	}

	private static ProtectedRegion getProtectedRegion(World world, String regionName) {
		RegionManager regionManager = getRegionManager(world);
		if (regionManager == null) {
			return null;
		}
		return regionManager.getRegion(regionName);
	}
	
	/**
	 * Adds the edited region back to the manager and writes the manager out. An exception from
	 * either step becomes false.
	 */
	private static boolean saveRegion(World world, ProtectedRegion region) {
		RegionManager regionManager = getRegionManager(world);
		if (regionManager == null) {
			return false;
		}

		try {
			regionManager.addRegion(region);
			regionManager.save();
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
}
