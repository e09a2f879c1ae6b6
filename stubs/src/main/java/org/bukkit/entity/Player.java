// Stand-in of the Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private final World world;
    public final Set<String> permissions = new HashSet<>();
    public ItemStack itemInHand = new ItemStack(Material.AIR);
    // Eye x, y, z, then the look direction.
    public double[] eye = new double[6];

    public Player(String name, World world) {
        this.name = name;
        this.world = world;
    }

    public String getName() {
        return name;
    }

    public World getWorld() {
        return world;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("to " + name + ": " + message);
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    // Steps along the look: the first block not air (transparent is null here), else the one at maxDistance.
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        double length = Math.hypot(Math.hypot(eye[3], eye[4]), eye[5]);
        Block block = null;
        for (double d = 0; d <= maxDistance; d += 0.05) {
            block = world.getBlockAt((int) Math.floor(eye[0] + eye[3] * d / length), (int) Math.floor(eye[1] + eye[4] * d / length), (int) Math.floor(eye[2] + eye[5] * d / length));
            if (!block.isEmpty()) {
                return block;
            }
        }
        return block;
    }
}
