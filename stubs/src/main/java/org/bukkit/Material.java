// Stand-in of the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, BLAZE_ROD, FIRE, GLASS, ICE, SAND, SNOW, SNOW_BLOCK
}
