// Stand-in of the Bukkit API.
package org.bukkit;

public enum ChatColor {
    GREEN, RED, GOLD;

    @Override
    public String toString() {
        return "\u00a7" + "ac6".charAt(ordinal());
    }
}
