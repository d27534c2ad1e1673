// Stand-in for the Bukkit API (see README): only what WarpSystem calls.
package org.bukkit.block;

public class BlockState {

    /** The stand-in's states are live, so there is nothing to write back. */
    public boolean update(boolean force) {
        return true;
    }
}
