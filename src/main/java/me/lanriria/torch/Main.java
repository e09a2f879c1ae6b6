/*
 * Plugin entry point: enabling creates the shared toggle list, binds the notch command to
 * NotchExecutor, and registers NotchListener and NotchLogger as event listeners; disabling only
 * logs.
 */
package me.lanriria.torch;

import java.util.ArrayList;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
    
    protected NotchLogger log;
    /**
     * Names of players who have the torch on; the executor adds and removes them, and both
     * listeners read them.
     */
    protected ArrayList<String> notch;
    
        @Override
    public void onEnable(){
        this.getLogger().info("Torch Of Notch has been enabled!");
        
        this.log = new NotchLogger(this);
        this.notch = new ArrayList<String>();
        this.getCommand("notch").setExecutor(new NotchExecutor(this));
        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(new NotchListener(this), this);
        pm.registerEvents(this.log, this);
        
    }
    
    @Override
    public void onDisable(){
        this.getLogger().info("Torch Of Notch has been disabled!");
    }
    
}
