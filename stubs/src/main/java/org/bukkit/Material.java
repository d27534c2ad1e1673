// Stand-in for the Bukkit API (see README): only the materials WarpSystem and the stand-in server use.
package org.bukkit;

public enum Material {
    AIR, ARROW, BOOK, PAPER, SIGN, STAINED_GLASS_PANE, WALL_SIGN
}
