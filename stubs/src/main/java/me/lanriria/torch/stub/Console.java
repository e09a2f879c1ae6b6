// Stand-in of the server: loads the plug-in, runs each line of standard input, disables it at the end.
package me.lanriria.torch.stub;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Turns each standard-input line into a block edit, player setting, right-click event or notch
 * command call, making a player per first word, then calls onDisable at end.
 */
public class Console {
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        World world = new World();
        JavaPlugin plugin = JavaPlugin.load(server);
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().trim().split("\\s+");
            if (w.length < 2) {
                continue;
            }
            Player p = players.computeIfAbsent(w[0], name -> new Player(name, world));
            switch (w[0].equals("block") ? "block" : w[1]) {
                case "block" -> world.getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])).setType(Material.valueOf(w[4]));
                case "look" -> p.eye = Arrays.stream(w, 2, 8).mapToDouble(Double::parseDouble).toArray();
                case "hold" -> p.itemInHand = new ItemStack(Material.valueOf(w[2]));
                case "grant" -> p.permissions.add(w[2]);
                case "click" -> server.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.valueOf("RIGHT_CLICK_" + w[2].toUpperCase())));
                case "/notch" -> plugin.getCommand("notch").execute(w[0].equals("console") ? (CommandSender) System.out::println : p, "notch", new String[0]);
            }
        }
        plugin.onDisable();
    }
}
