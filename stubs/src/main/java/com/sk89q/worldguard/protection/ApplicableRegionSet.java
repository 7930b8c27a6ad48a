// Stand-in for WorldGuard's set of the regions at a block.
package com.sk89q.worldguard.protection;

import java.util.*;

import com.sk89q.worldguard.protection.regions.*;

public record ApplicableRegionSet(Set<ProtectedRegion> getRegions) {
}
