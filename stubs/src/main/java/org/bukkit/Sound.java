// Stand-in for the Bukkit API (see README): only the sounds WarpSystem plays.
package org.bukkit;

public enum Sound {
    BLOCK_CHEST_OPEN, BLOCK_LEVER_CLICK, ENTITY_ENDERMEN_TELEPORT
}
