// Stand-in for the Bukkit API (see README): only the action the stand-in server fires.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK
}
