/*
 * Drives the plug-in named in plugin.yml through the stub server: each test gets a fresh instance,
 * so a new world and a newly loaded and enabled plug-in, with Steve holding a blaze rod. Tests
 * toggle players with the notch command, then fire interact events through the plugin manager.
 * They check the clicked block, the block above it, and the world's lightning strikes. Clicks are
 * checked after toggleOn, since the test at the end shows they change nothing before it or with
 * another item in hand.
 */
package me.lanriria.torch;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class TorchOfNotchTest {
    final Server server = new Server();
    final World world = new World();
    final Player steve = new Player("Steve", world);
    final Main plugin;

    TorchOfNotchTest() throws Exception {
        // load builds whatever class plugin.yml names as main, so this cast fails unless that is
        // Main.
        plugin = (Main) JavaPlugin.load(server);
        steve.itemInHand = new ItemStack(BLAZE_ROD);
    }

    /**
     * The stub's getCommand gives null for a name missing from plugin.yml's commands.
     */
    void notch(CommandSender sender) {
        plugin.getCommand("notch").execute(sender, "notch", new String[0]);
    }

    void toggleOn() {
        steve.permissions.add("notch.use");
        notch(steve);
    }

    // Puts type at (x, 0, 0) and above over it; Steve clicks, looking at it from the side.
    Material click(int x, Material type, Material above, Action action) throws Exception {
        world.getBlockAt(x, 0, 0).setType(type);
        world.getBlockAt(x, 1, 0).setType(above);
        // The eye is centred on column x, one block above the floor of z = -3, looking along +z;
        // stepping by 0.05, the look first reaches z = 0 at distance 2.5, so the target is (x, 0,
        // 0) as long as the blocks at z = -3 to -1 stay air.
        steve.eye = new double[] {x + 0.5, 0.5, -2.5, 0, 0, 1};
        server.getPluginManager().callEvent(new PlayerInteractEvent(steve, action));
        return world.getBlockAt(x, 0, 0).getType();
    }

    Material above(int x) {
        return world.getBlockAt(x, 1, 0).getType();
    }

    @Test
    void notchTogglesAPermittedPlayer() {
        toggleOn();
        // The plug-in's notch list holds names of toggled-on players, so a second notch removes
        // Steve again.
        assertEquals(List.of("Steve"), plugin.notch);
        notch(steve);
        assertEquals(List.of(), plugin.notch);
    }

    @Test
    void notchRefusesTheConsoleAndPlayersWithoutPermission() {
        List<String> said = new ArrayList<>();
        // A lambda sender is not a Player, so it gets the refusal; Steve then has no notch.use
        // permission and stays off the list.
        notch(said::add);
        notch(steve);
        assertTrue(said.get(0).contains("only used by players"));
        assertEquals(List.of(), plugin.notch);
    }

    @Test
    void blazeRodOnAirStrikesAndChangesBlocksThroughBothListeners() throws Exception {
        toggleOn();
        assertEquals(GLASS, click(0, SAND, GLASS, RIGHT_CLICK_AIR));
        // Only NotchLogger puts fire over sand, and over a taken block.
        assertEquals(FIRE, above(0));
        // Two entries for the same block: one strike from each listener.
        assertEquals(Collections.nCopies(2, world.getBlockAt(0, 0, 0)), world.strikes);
        // With air above, ice and snow turn to fire, and snow also gets fire over it.
        assertEquals(FIRE, click(2, ICE, AIR, RIGHT_CLICK_AIR));
        assertEquals(FIRE, click(4, SNOW, AIR, RIGHT_CLICK_AIR));
        assertEquals(FIRE, above(4));
    }

    @Test
    void nothingHappensUntilToggledOnWithABlazeRod() throws Exception {
        click(0, SAND, AIR, RIGHT_CLICK_AIR);
        toggleOn();
        steve.itemInHand = new ItemStack(SAND);
        // Holding sand instead of the rod leaves the block as it was and strikes nothing, so the
        // earlier untoggled click did nothing either.
        assertEquals(SAND, click(0, SAND, AIR, RIGHT_CLICK_BLOCK));
        assertEquals(List.of(), world.strikes);
    }

    @Test
    void blazeRodOnABlockPutsFireAboveOrBurnsIceUnderATakenBlock() throws Exception {
        toggleOn();
        // On a block click, ice with air above stays ice and gets fire over it.
        assertEquals(ICE, click(0, ICE, AIR, RIGHT_CLICK_BLOCK));
        assertEquals(FIRE, above(0));
        assertEquals(2, world.strikes.size());
        // With glass above, the ice itself turns to fire.
        assertEquals(FIRE, click(2, ICE, GLASS, RIGHT_CLICK_BLOCK));
    }
}
