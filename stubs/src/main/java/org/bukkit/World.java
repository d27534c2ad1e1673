// Stand-in for the Bukkit API (see README): a world is a name and the blocks placed in it.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block());
    }
}
