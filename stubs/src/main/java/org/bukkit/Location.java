// Stand-in of the Bukkit API: here a block's place.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(Block getBlock) {
}
