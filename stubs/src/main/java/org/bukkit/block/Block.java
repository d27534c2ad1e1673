// Stand-in for the Bukkit API (see README): a block is its material and, for a sign, its lines.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

    private Material type = Material.AIR;
    private final Sign sign = new Sign();

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    /** The stand-in hands out the live sign, not a snapshot. */
    public BlockState getState() {
        return sign;
    }

    public boolean breakNaturally() {
        type = Material.AIR;
        return true;
    }
}
