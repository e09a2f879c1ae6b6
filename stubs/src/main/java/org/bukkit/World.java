// Stand-in of the Bukkit API: keeps its blocks, air where none was set, and its lightning strikes.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;

public class World {
    public final Map<Block, Material> blocks = new HashMap<>();
    public final List<Block> strikes = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public void strikeLightning(Location loc) {
        strikes.add(loc.getBlock());
        System.out.println("lightning strikes " + loc.getBlock());
    }
}
