/*
 * Acts on the same condition as NotchListener (a toggled player right-clicking with a blaze rod),
 * striking lightning at the targeted block within 100 blocks and setting the block above to fire.
 * Main registers both listeners, so each qualifying click is handled by both.
 */
package me.lanriria.torch;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class NotchLogger implements Listener {

    private Main plugin;
    
    public NotchLogger(Main plugin){
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerUse(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        Block lookAt = p.getTargetBlock(null,100);

        // Air clicks and block clicks have the same effect; the two branches differ only in which
        // action they test.
        if (plugin.notch.contains(p.getName()) && e.getAction() == Action.RIGHT_CLICK_AIR && p.getItemInHand().getType() == Material.BLAZE_ROD) {
            
            Location loc = p.getTargetBlock(null,100).getLocation();
            World world = p.getWorld();
            world.strikeLightning(loc);
            // Fire is set above the target without an emptiness check, so whatever block occupies
            // that space is replaced.
            loc.getBlock().getRelative(BlockFace.UP).setType(Material.FIRE);
            
        }else if (plugin.notch.contains(p.getName()) && e.getAction() == Action.RIGHT_CLICK_BLOCK && p.getItemInHand().getType() == Material.BLAZE_ROD) {
            Location light = p.getTargetBlock(null,100).getLocation();
            World world = p.getWorld();
            world.strikeLightning(light);
            light.getBlock().getRelative(BlockFace.UP).setType(Material.FIRE);
            
            
        }
    }
}
