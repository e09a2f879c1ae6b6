/*
 * Handles the notch command by flipping the sending player's name in the plugin's shared list,
 * which both listeners check before they act.
 */
package me.lanriria.torch;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NotchExecutor implements CommandExecutor {

    private Main plugin;
    
    public NotchExecutor(Main plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
        // Console and other non-player senders are refused. Returning true keeps Bukkit from
        // printing the command's usage text.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "I'm Sorry but this command can be only used by players");
            return true;
        }
        
        Player p = (Player) sender;
        String name = p.getName();
        
        if (p.hasPermission("notch.use")) {
            // A name already present is removed (torch off), otherwise it is appended (torch on),
            // so this path never adds a name twice.
            if(plugin.notch.contains(name)){
                    plugin.notch.remove(name);
                    p.sendMessage(ChatColor.GOLD + "[TorchOfNotch]" + ChatColor.RED + " Torch has been disabled.");
                }else{
                plugin.notch.add(name);
                p.sendMessage(ChatColor.GOLD + "[TorchOfNotch]" + ChatColor.GREEN + " Torch has been enabled.");
                }
            
        }else{
            p.sendMessage(ChatColor.GOLD + "[TorchOfNotch]" + ChatColor.RED + " You don't have the permission to do this!");
        }
        
        
        return true;
        
    }
    
}
