// Stand-in for the Bukkit API (see README): the four lines of a sign.
package org.bukkit.block;

import java.util.Arrays;

public class Sign extends BlockState {

    private final String[] lines = new String[] {"", "", "", ""};

    public String getLine(int index) {
        return lines[index];
    }

    public void setLine(int index, String line) {
        lines[index] = line;
    }

    public String[] getLines() {
        return Arrays.copyOf(lines, 4);
    }
}
