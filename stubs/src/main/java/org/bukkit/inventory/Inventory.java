// Stand-in for the Bukkit API (see README): a titled row of slots.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {

    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    /** Each item goes into the first empty slot; what does not fit comes back under its index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int slot = Arrays.asList(items).indexOf(null);
            if (slot < 0) {
                leftover.put(i, add[i]);
            } else {
                items[slot] = add[i];
            }
        }
        return leftover;
    }
}
