/*
 * Turns a right click with a blaze rod, by a player who has the torch on, into lightning at the
 * targeted block up to 200 blocks away, followed by block changes that differ between clicking air
 * and clicking a block.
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

public class NotchListener implements Listener {

    private Main plugin;
    
    public NotchListener(Main plugin){
        this.plugin = plugin;
    }

    @EventHandler(priority=EventPriority.NORMAL)
    public void onPlayerUse(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        Block lookAt = p.getTargetBlock(null,200);

        // Only players toggled on by the command, clicking air (or, in the else-if below, a block) while holding a blaze rod.
        if (plugin.notch.contains(p.getName()) && e.getAction() == Action.RIGHT_CLICK_AIR && p.getItemInHand().getType() == Material.BLAZE_ROD) {
            
            Location loc = p.getTargetBlock(null,200).getLocation();
            World world = p.getWorld();
            world.strikeLightning(loc);
            
            // In the air branch, sand becomes glass and nothing more happens, and ice becomes fire
            // in place; any other block has snow or snow block swapped for fire first, then gets
            // fire above it if that space is empty.
            if(lookAt.getType() == Material.SAND){
                lookAt.setType(Material.GLASS);
            }else if(loc.getBlock().getType() == Material.ICE){
                loc.getBlock().setType(Material.FIRE);
            }else{
                if(loc.getBlock().getType() == Material.SNOW){
                    loc.getBlock().setType(Material.FIRE);
                }else if(loc.getBlock().getType() == Material.SNOW_BLOCK){
                    loc.getBlock().setType(Material.FIRE);
                }
                
                // This runs after the snow swap, so a snow block that just became fire still gets
                // fire on top when the block above is empty.
                if(loc.getBlock().getRelative(BlockFace.UP).isEmpty()){
                    loc.getBlock().getRelative(BlockFace.UP).setType(Material.FIRE);
                }
            }
            
        }else if (plugin.notch.contains(p.getName()) && e.getAction() == Action.RIGHT_CLICK_BLOCK && p.getItemInHand().getType() == Material.BLAZE_ROD) {
                    Location light = p.getTargetBlock(null,200).getLocation();
                    World world = p.getWorld();
                    world.strikeLightning(light);
                
                    // Here the sand check is not part of the else-if chain, so converted sand can
                    // still get fire placed above it.
                    if(lookAt.getType() == Material.SAND){
                        lookAt.setType(Material.GLASS);
                    }
                
                    // Fire above comes first: ice with an empty space above keeps its ice and gets
                    // fire on top, and it only turns to fire when the block above is occupied.
                    if(light.getBlock().getRelative(BlockFace.UP).isEmpty()){
                        light.getBlock().getRelative(BlockFace.UP).setType(Material.FIRE);
                    }else if(light.getBlock().getType() == Material.ICE){
                        light.getBlock().setType(Material.FIRE);
                    }else if(light.getBlock().getType() == Material.SNOW){
                        light.getBlock().setType(Material.FIRE);
                    }else if(light.getBlock().getType() == Material.SNOW_BLOCK){
                        light.getBlock().setType(Material.FIRE);
                    }
                
        }
            

    }
}
