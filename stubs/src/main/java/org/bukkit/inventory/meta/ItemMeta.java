// Stand-in for the Bukkit API (see README): only what WarpSystem calls.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

    private String displayName;
    private List<String> lore;

    public boolean hasDisplayName() {
        return displayName != null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

    public List<String> getLore() {
        return lore;
    }

    public void setLore(List<String> lore) {
        this.lore = lore;
    }
}
