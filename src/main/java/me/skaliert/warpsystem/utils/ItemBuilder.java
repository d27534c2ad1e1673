/*
 * Wraps one ItemStack of amount 1 and the ItemMeta copy taken from it at construction. setName and
 * setLore change only that copy and return the builder for chaining, and build writes the copy
 * back onto the stack. The one-argument constructor uses data value 0.
 */
package me.skaliert.warpsystem.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds one ItemStack of a material, with an optional data value, display name and lore.
 */
public class ItemBuilder {

    private ItemStack item;
    private ItemMeta meta;

    public ItemBuilder(Material material) {

        this(material, (short) 0);

    }

    public ItemBuilder(Material material, short data) {

        this.item = new ItemStack(material, 1, data);
        this.meta = item.getItemMeta();

    }

    public ItemBuilder setName(String name) {

        meta.setDisplayName(name);
        return this;

    }

    public ItemBuilder setLore(List<String> lore) {

        meta.setLore(lore);
        return this;

    }

    public ItemStack build() {

        item.setItemMeta(meta);
        return item;

    }
}
