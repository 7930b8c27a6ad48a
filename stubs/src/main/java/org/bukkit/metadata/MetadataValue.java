// Stand-in for Bukkit's metadata value.
package org.bukkit.metadata;

public interface MetadataValue {

	boolean asBoolean();
}
