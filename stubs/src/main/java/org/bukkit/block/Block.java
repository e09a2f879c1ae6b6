// Stand-in of the Bukkit API: a place in a world, read and written through it.
package org.bukkit.block;

import org.bukkit.*;

public record Block(World world, int x, int y, int z) {
    public Material getType() {
        return world.blocks.getOrDefault(this, Material.AIR);
    }

    public void setType(Material type) {
        world.blocks.put(this, type);
        System.out.println("block " + this + " is now " + type);
    }

    // UP is the only face.
    public Block getRelative(BlockFace face) {
        return new Block(world, x, y + 1, z);
    }

    public boolean isEmpty() {
        return getType() == Material.AIR;
    }

    public Location getLocation() {
        return new Location(this);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
