// Stand-in for the Bukkit API (see README): a player on the stand-in server; what reaches them is printed.
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

    private final String name;
    private final boolean op;
    private final Set<String> permissions;
    private Location location;
    private Inventory openInventory;
    private final Inventory inventory = new Inventory(36, "Inventory");

    public Player(String name, boolean op, Collection<String> permissions, Location location) {
        this.name = name;
        this.op = op;
        this.permissions = new HashSet<>(permissions);
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String permission) {
        return op || permissions.contains(permission);
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    @Override
    public void sendMessage(String message) {
        Bukkit.getServer().print(name, message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        Bukkit.getServer().print(name, "sound " + sound);
    }

    /** Prints the title, then a line per filled slot. */
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        Bukkit.getServer().print(name, "opens \"" + inventory.getTitle() + "\"");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                Bukkit.getServer().out.println("  " + slot + " " + item.getType() + ":" + item.getDurability() + " \""
                        + item.getItemMeta().getDisplayName() + "\" " + item.getItemMeta().getLore());
            }
        }
    }

    /** The player's own slots, shown below an opened inventory. */
    public Inventory getInventory() {
        return inventory;
    }

    /** The stand-in has no inventory views: this is the inventory last opened, or null. */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void updateInventory() {
    }
}
